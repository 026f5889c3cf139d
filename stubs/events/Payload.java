// Stand-in for the event transport SDK (not served here): one stored event; id is set once it is saved.
package events;

public final class Payload {
    public long id;
    public final String data;

    public Payload(String data) {
        this.data = data;
    }
}
