package model;

import java.io.Serializable;

/**
 * A drama of the CDP content API (compilation_info, dramas lists): its ids, title, cover and episode count.
 */
public class DramaItem implements Serializable {

    public String id;
    public String groupId;
    public String dramaId;
    public String compilationId;
    public String title;
    public String subtitle;
    public String coverUrl;
    public String category;
    public int type;
    public int episodeCount;
    public int count;
    public int sequence;
    public int sourceType;
    public String sourceFrom;

    public int getType() {
        return type;
    }

    /** The drama's place in the CDP catalogue. */
    public int getSequence() {
        return sequence;
    }
}
