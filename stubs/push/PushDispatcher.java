// Stand-in for the push messaging SDK (not served here): hands a message intent to the messaging service directly.
package push;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PushDispatcher {
    private PushDispatcher() {}

    /** Starts the service for the intent; the result is -1 when it started, 404 when none handles it. */
    public static Task<Integer> sendToService(Context context, Intent intent) {
        return Tasks.forResult(context.startService(intent) != null ? -1 : 404);
    }
}
