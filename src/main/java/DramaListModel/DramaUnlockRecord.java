package DramaListModel;

/**
 * A CSJ-SDK episode the user has unlocked (table "drama_unlock_record").
 */
public class DramaUnlockRecord {

    private Long id;
    private long dramaId;
    private int dramaIndex;

    public DramaUnlockRecord() {
    }

    public DramaUnlockRecord(Long id, long dramaId, int dramaIndex) {
        this.id = id;
        this.dramaId = dramaId;
        this.dramaIndex = dramaIndex;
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

    public int getDramaIndex() {
        return dramaIndex;
    }

    public void setDramaIndex(int dramaIndex) {
        this.dramaIndex = dramaIndex;
    }

    /** The unlocked episode's index, as the unlock gate reads and writes it. */
    public int getIndex() {
        return dramaIndex;
    }

    public void setIndex(int index) {
        this.dramaIndex = index;
    }
}
