package ad.feed.view;

/**
 * 兼容旧版本的视频监听器
 */
@Deprecated
public interface LegacyVideoAdListener extends VideoShowListener {
}
