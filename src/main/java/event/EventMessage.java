package event;

/**
 * An event posted on the app's bus: a key naming it and the data it carries.
 */
public class EventMessage {

    public String key;
    public Object data;

    public EventMessage(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
