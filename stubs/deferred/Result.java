// Stand-in for the event transport SDK (not served here): the value a deferred call delivered.
package deferred;

public final class Result {
    private final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
