/*
 * Serializable model of one show entry: cover and detail images, title, video, nickname, a like
 * summary and a label id, plus flags for local origin and playability. It reports item type 0
 * through MultiItem, while ShowSearchPage.LabelListBean reports 2, so both kinds can be told apart
 * in one list. ShowIndexData and ShowSearchPage carry lists of it.
 */
package app.dialer.model;

import java.io.Serializable;

import app.list.item.MultiItem;

public class ShowBean  implements Serializable, MultiItem {
    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    private Star star;
    private int labelId;
    private boolean localData;
    private boolean tmpLocalData;
    /**
     * The no-argument constructor sets this to true, while localData and tmpLocalData start false;
     * callers must clear it explicitly to mark an entry as not playable.
     */
    private boolean canPlay;

    public ShowBean() {
        this.canPlay = true;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNickname() {
        return nickname;
    }

    public Star getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public boolean isLocalData() {
        return localData;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * tmpLocalData is not part of this string, so two beans that differ only in that flag print
     * the same.
     */
    @Override
    public String toString() {
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    /**
     * Like summary nested in a show, an islike flag and a long count; it implements Serializable
     * itself so it is serialized along with its parent bean.
     */
    public static class Star implements Serializable {

        private boolean islike;
        private long count;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
    }

    /**
     * Every show returns the fixed 0, whereas LabelListBean returns 2, so a multi-type list can
     * separate single shows from label groups.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
