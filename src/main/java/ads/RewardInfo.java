package ads;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * The ad listener handed to the content SDK's draw and drama widgets; the app takes no action on their ad events.
 */
public class RewardInfo extends IDPAdListener {
}
