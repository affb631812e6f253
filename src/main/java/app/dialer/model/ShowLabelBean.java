package app.dialer.model;

import java.io.Serializable;

/**
 * A call-show label (tab) from show/index "label": its id and text, and the cover picture the v6 label list gives it.
 */
public class ShowLabelBean implements Serializable {

    private int id;
    private String text;
    private transient int coverResId;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }
}
