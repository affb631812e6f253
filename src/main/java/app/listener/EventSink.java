package app.listener;

import app.event.EventInfo;

/**
 * 事件分发器, 作为 AdEventListener 回调的参数.
 */
public interface EventSink {
    void dispatchEvent(int tag, EventInfo info);
}
