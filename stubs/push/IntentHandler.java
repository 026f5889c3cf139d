// Stand-in for the push messaging SDK (not served here): the service side that marks a handled intent complete.
package push;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class IntentHandler {
    public final List<Intent> completed = new ArrayList<>();

    public synchronized void completeIntent(Intent intent) {
        completed.add(intent);
    }
}
