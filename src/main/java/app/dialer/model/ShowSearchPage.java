/*
 * Serializable page of search results: suggested search keys, a flat ShowBean list, shows grouped
 * under labels, and a nextPage flag. Each part is only stored and returned, and any list stays
 * null until it is set.
 */
package app.dialer.model;

import java.io.Serializable;
import java.util.List;

import app.list.item.MultiItem;

public class ShowSearchPage implements Serializable {

    private boolean nextPage;
    private List<String> searchkeys;
    private List<ShowBean> show;
    private List<LabelListBean> labellist;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    /**
     * A label string with its ShowBean list; it reports item type 2 to MultiItem, unlike
     * ShowBean's 0, so groups and single shows can share one multi-type list.
     */
    public static class LabelListBean implements Serializable, MultiItem {

        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
