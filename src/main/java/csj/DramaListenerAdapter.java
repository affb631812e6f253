package csj;

import com.bytedance.sdk.dp.IDPDramaListener;

/**
 * The content SDK's drama listener with its default answers; the player overrides the events it follows.
 */
public class DramaListenerAdapter extends IDPDramaListener {
}
