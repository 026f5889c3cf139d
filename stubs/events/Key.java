// Stand-in for the event transport SDK (not served here): the key (transport context) events are stored under.
package events;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
