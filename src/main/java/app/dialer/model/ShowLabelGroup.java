package app.dialer.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of show/label-group: one entry per label, each with that label's shows.
 */
public class ShowLabelGroup implements Serializable {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX implements Serializable {

        private String label;
        private int labelId;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public int getLabelId() {
            return labelId;
        }

        public List<ShowBean> getList() {
            return list;
        }
    }
}
