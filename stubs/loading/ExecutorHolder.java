// Stand-in for the push messaging SDK (not served here): a request target that reports on its own executor.
package loading;

import errors.ErrorReporting;

import java.util.concurrent.Executor;

public final class ExecutorHolder implements Requests.Target {
    public final Executor executor;
    public final ErrorReporting.ErrorCallback callback;

    public ExecutorHolder(Executor executor, ErrorReporting.ErrorCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
