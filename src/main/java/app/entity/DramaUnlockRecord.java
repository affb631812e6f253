/*
 * Plain holder for one unlocked-episode row: a nullable key, the drama id, the source number, the
 * episode index and the unlock time, with unchecked getters and setters.
 */
package app.entity;

/**
 * An episode the user has unlocked (table "drama_episode_unlock"), for every source. One row per drama id, source and
 * episode.
 */
public class DramaUnlockRecord {

    /**
     * Stays null until the row is inserted, when the DAO sets it to the new row id.
     */
    private Long id;
    private String dramaId;
    private int sourceType;
    private int index;
    private long unlockTime;

    public DramaUnlockRecord() {
    }

    /**
     * The argument order is the column order that DramaUnlockRecordDao.readEntity passes in.
     */
    public DramaUnlockRecord(Long id, String dramaId, int sourceType, int index, long unlockTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.sourceType = sourceType;
        this.index = index;
        this.unlockTime = unlockTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /** The unlocked episode, from 0. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }
}
