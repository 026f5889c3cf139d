// Stand-in for the push messaging SDK (not served here): the token work queue and its sync schedule.
package push;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TokenRegistrar {
    public final Queue<String> queue = new ArrayDeque<>();
    public boolean syncScheduled;

    public synchronized void scheduleSync(long delaySeconds) {
        syncScheduled = true;
    }
}
