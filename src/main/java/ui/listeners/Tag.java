package ui.listeners;

/**
 * 标记接口
 */
public interface Tag {
}
