/*
 * Holds one row of drama history: the drama id, last watched episode index, episode total, display
 * text, a follow value and an update time. Besides the plain accessors it has a second set of
 * getters under other names, each returning one of the same fields, so a row can be read where
 * those names are expected; those extra getters have no setters of their own.
 */
package DramaListModel;

/**
 * A CSJ-SDK drama the user has watched or followed (table "drama_history"): its id, last watched episode and
 * whether it is followed.
 */
public class DramaHistory {

    /**
     * Boxed, so unlike the primitive fields it can be null, as it is after the no-argument
     * constructor.
     */
    private Long id;
    private long dramaId;
    private int status;
    private int dramaIndex;
    private int total;
    private String title;
    private String coverImage;
    private String dramaType;
    private String desc;
    private long updateTime;
    /**
     * Kept as an int rather than a boolean; nothing here limits its range, and getLabel returns
     * the same value.
     */
    private int follow;

    public DramaHistory() {
    }

    /**
     * Takes every field in declaration order; with several int and String parameters side by side,
     * swapping values such as dramaIndex and total still compiles.
     */
    public DramaHistory(Long id, long dramaId, int status, int dramaIndex, int total, String title, String coverImage,
                        String dramaType, String desc, long updateTime, int follow) {
        this.id = id;
        this.dramaId = dramaId;
        this.status = status;
        this.dramaIndex = dramaIndex;
        this.total = total;
        this.title = title;
        this.coverImage = coverImage;
        this.dramaType = dramaType;
        this.desc = desc;
        this.updateTime = updateTime;
        this.follow = follow;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDramaIndex() {
        return dramaIndex;
    }

    public void setDramaIndex(int dramaIndex) {
        this.dramaIndex = dramaIndex;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDramaType() {
        return dramaType;
    }

    public void setDramaType(String dramaType) {
        this.dramaType = dramaType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    // The history migration copies a row under the names of DramaPlayHistory's fields, in the old CDP history's
    // column order: title, description, total, type, episode index, follow, update time.

    public String getEpisode() {
        return title;
    }

    public String getCover() {
        // The cover alias returns desc; coverImage itself is read only through getCoverImage.
        return desc;
    }

    public int getTimestamp() {
        // This timestamp alias returns the episode total; the stored update time is read through
        // getExtra.
        return total;
    }

    public String getDramaUrl() {
        return dramaType;
    }

    public int getDuration() {
        return dramaIndex;
    }

    public int getLabel() {
        return follow;
    }

    public long getExtra() {
        // The long update time passes through unchanged, with no conversion.
        return updateTime;
    }
}
