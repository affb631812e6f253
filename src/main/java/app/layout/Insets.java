package app.layout;

/**
 * 用于定义页面内容的边距
 */
public class Insets {
    private int marginTop;    // 顶部边距
    private int marginBottom; // 底部边距

    /**
     * 构造函数，只保存顶部和底部边距
     *
     * @param marginLeft   不保存
     * @param marginRight  不保存
     * @param marginTop    顶部边距
     * @param marginBottom 底部边距
     */
    public Insets(int marginLeft, int marginRight, int marginTop, int marginBottom) {
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    /**
     * 获取底部边距
     *
     * @return 底部边距
     */
    public int getMarginBottom() {
        return marginBottom;
    }

    /**
     * 获取顶部边距
     *
     * @return 顶部边距
     */
    public int getMarginTop() {
        return marginTop;
    }
}
