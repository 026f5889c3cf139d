// Stand-in for the event transport SDK (not served here): callbacks of a deferred value.
package deferred;

public final class Callbacks {
    private Callbacks() {}

    public interface Success {
        void onSuccess(Result result);
    }
}
