// Stand-in for the event transport SDK (not served here): a holder a callback fills once the value arrives.
package refs;

import java.util.concurrent.atomic.AtomicReference;

import work.Runner;

public final class Reference {
    public final AtomicReference<Runner> value = new AtomicReference<>();
}
