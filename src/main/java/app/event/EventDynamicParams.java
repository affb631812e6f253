/*
 * An abstract source of an event id and name; EventConfig.Builder.build() requires one.
 */
package app.event;

/**
 * 动态参数
 */
public abstract class EventDynamicParams {

    public abstract String getEventId();

    public abstract String getEventName();
}
