/*
 * Serializable container for one index payload: a list of labels, a list of ShowBean entries and
 * an open-detail flag. It only stores and prints these, so either list stays null until it is set.
 */
package app.dialer.model;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    /**
     * Named with an is prefix, but the accessors are isOpenDetail and setOpenDetail.
     */
    private boolean isOpenDetail;
    private List<ShowLabelBean> label;
    private List<ShowBean> show;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
