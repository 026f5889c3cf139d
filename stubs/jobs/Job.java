// Stand-in for the event transport SDK (not served here): a job run by the transport's scheduler.
package jobs;

public interface Job {
    interface Action {
        Object execute();
    }
}
