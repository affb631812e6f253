package playeritem;

/**
 * The episode a ListPlayerView page plays: its place in the list and its video URL.
 */
public class PlayerItem {

    public final int position;
    public final String url;

    public PlayerItem(int position, String url) {
        this.position = position;
        this.url = url;
    }
}
