/*
 * Plain holder for one drama_record row: a nullable key, the drama's catalogue fields, and the
 * user's watch progress, follow flag and update time. Each field has a getter and setter that
 * store values unchecked.
 */
package app.entity;

/**
 * A drama the user has met (table "drama_record"): its last watched episode, whether it is followed and when either
 * changed, for every source. One row per drama id and source.
 */
public class DramaRecord {

    /**
     * Stays null until the row is stored. Using a Long rather than a long lets an unsaved record
     * be told apart from a stored one.
     */
    private Long id;
    private String compilationsId;
    private int sourceType;
    private String title;
    private String introduce;
    private String coverImgUrl;
    private int totalOfEpisodes;
    private String classifyId;
    private int watchEpisodeNum;
    private long progress;
    private long playCount;
    /**
     * Kept as an int rather than a boolean. The setter stores any value as given, so callers must
     * keep to the 1 convention.
     */
    private int follow;
    /**
     * No setter in this class touches this field, so a caller that changes watchEpisodeNum or
     * follow must set it as well.
     */
    private long updateTime;

    public DramaRecord() {
    }

    /**
     * Takes every field in declaration order. Several neighbours share a type (watchEpisodeNum and
     * follow are ints; progress, playCount and updateTime are longs), so swapped arguments still
     * compile and silently store wrong values.
     */
    public DramaRecord(Long id, String compilationsId, int sourceType, String title, String introduce, String coverImgUrl,
                       int totalOfEpisodes, String classifyId, int watchEpisodeNum, long progress, long playCount, int follow, long updateTime) {
        this.id = id;
        this.compilationsId = compilationsId;
        this.sourceType = sourceType;
        this.title = title;
        this.introduce = introduce;
        this.coverImgUrl = coverImgUrl;
        this.totalOfEpisodes = totalOfEpisodes;
        this.classifyId = classifyId;
        this.watchEpisodeNum = watchEpisodeNum;
        this.progress = progress;
        this.playCount = playCount;
        this.follow = follow;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompilationsId() {
        return compilationsId;
    }

    public void setCompilationsId(String compilationsId) {
        this.compilationsId = compilationsId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getTotalOfEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    /** The last watched episode, from 0. */
    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    /** 1 while the drama is followed. */
    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
