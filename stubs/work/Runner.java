// Stand-in for the event transport SDK (not served here): a unit of work handed on in a Result.
package work;

public interface Runner {
    void run();
}
