package app.jsbridge;

/**
 * 标记接口：实现类作为 JavaScript 桥对象使用。
 */
public interface JsInterfaceTag {
}
