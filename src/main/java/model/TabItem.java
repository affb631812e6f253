package model;

/**
 * A category tab of the CDP home: its label, the CDP category it lists, and whether it is the chosen one.
 */
public class TabItem {

    public String label;
    public int categoryId;
    public boolean selected;

    public TabItem(String label, int categoryId) {
        this(label, categoryId, false);
    }

    public TabItem(String label, int categoryId, boolean selected) {
        this.label = label;
        this.categoryId = categoryId;
        this.selected = selected;
    }
}
