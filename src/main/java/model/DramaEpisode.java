package model;

import java.io.Serializable;

/**
 * One episode of a CDP drama: its ids, number, title, cover and play URL.
 */
public class DramaEpisode implements Serializable {

    public String episodeId;
    public String videoId;
    public int episodeIndex;
    public String episodeName;
    public String episodeTitle;
    public String episodeType;
    public String coverUrl;
    public String imageUrl;
    public String episodeUrl;
    public String playUrl;
}
