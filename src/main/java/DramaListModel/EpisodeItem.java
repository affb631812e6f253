package DramaListModel;

/**
 * A cell of the old CSJ player's episode picker, made from whether the episode is still locked: the picker's cell
 * (model.EpisodeItem) keeps the opposite, whether it may be watched.
 */
public class EpisodeItem extends model.EpisodeItem {

    public EpisodeItem(int number, boolean locked, String coverUrl) {
        super(number, !locked, coverUrl);
    }
}
