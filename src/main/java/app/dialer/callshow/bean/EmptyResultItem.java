package app.dialer.callshow.bean;

import app.list.item.MultiItem;

/**
 * The head row of an empty search result (item type 1): the notice above the label suggestions.
 */
public class EmptyResultItem implements MultiItem {

    @Override
    public int getItemType() {
        return 1;
    }
}
