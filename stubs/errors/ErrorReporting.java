// Stand-in for the push messaging SDK (not served here): where a failed request's message goes.
package errors;

public final class ErrorReporting {
    private ErrorReporting() {}

    public interface ErrorCallback {
        void onError(String message);
    }
}
