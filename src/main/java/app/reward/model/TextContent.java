/*
 * Pairs a title with a description text.
 */
package app.reward.model;

public class TextContent {
    private String title;

    /**
     * Leaves title and desc null until the setters are called.
     */
    public TextContent() {
    }

    public TextContent(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared after the methods; its position does not change how it is used.
     */
    private String desc;
}
