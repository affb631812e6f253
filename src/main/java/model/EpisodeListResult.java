package model;

import java.util.List;

/**
 * A page of a CDP drama's episodes (the content API's "dramas").
 */
public class EpisodeListResult {

    public List<DramaEpisode> episodes;
}
