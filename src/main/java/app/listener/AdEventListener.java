package app.listener;

import app.event.EventInfo;

/**
 * 广告回调接口.
 */
public interface AdEventListener {

    /** 加载成功回调 */
    void onLoaded(EventSink sink);

    /** 业务事件回调 */
    void onEvent(int tag, EventInfo info);

    /** 加载失败回调 */
    void onFailed(EventSink sink);
}
