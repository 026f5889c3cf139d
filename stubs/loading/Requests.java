// Stand-in for the push messaging SDK (not served here): the target of a request's result.
package loading;

public final class Requests {
    private Requests() {}

    public interface Target {
    }
}
