/*
 * A plain mutable entity with a getter and a setter per field, which ConfigDao maps column by
 * column to table drama_play_history. The DAO creates it empty and fills it only through the
 * setters, so each field here must keep a matching column there.
 */
package app.drama.entity;

/**
 * A play history row copied from the old CDP and CSJ history tables (table "drama_play_history"), one per name and
 * source.
 */
public class DramaPlayHistory {

    /**
     * Boxed so that null means the row is not inserted yet. ConfigDao leaves a null id unbound so
     * SQLite assigns one, then writes the new row id back here.
     */
    private Long id;
    /**
     * Together with sourceType, this forms the table's unique key. It may be null, and SQLite
     * unique indexes treat null names as distinct from each other.
     */
    private String name;
    /**
     * The primitive fields (sourceType, timestamp, duration, progress, label, extra) start at 0
     * rather than null and fill NOT NULL integer columns.
     */
    private int sourceType;
    private String episodeNo;
    private String coverUrl;
    private String title;
    /**
     * Kept as an int, so it is stored and read back as a 32-bit value.
     */
    private int timestamp;
    private String dramaUrl;
    private int duration;
    private long progress;
    private int label;
    private long extra;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getEpisodeNo() {
        return episodeNo;
    }

    public void setEpisodeNo(String episodeNo) {
        this.episodeNo = episodeNo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getDramaUrl() {
        return dramaUrl;
    }

    public void setDramaUrl(String dramaUrl) {
        this.dramaUrl = dramaUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public long getExtra() {
        return extra;
    }

    public void setExtra(long extra) {
        this.extra = extra;
    }
}
