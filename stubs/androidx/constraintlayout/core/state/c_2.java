// Stand-in for the push messaging SDK (not served here): the continuation that reads the direct service call's result.
package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class c_2 {
    private c_2() {}

    public static final Continuation<Integer, Integer> g = Task::getResult;
}
