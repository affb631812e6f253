package app.event;

/** What an ad event carries from an EventSink to an AdEventListener; nothing reads a field of it. */
public class EventInfo {
}
