package callback;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/**
 * Receives a page of the content SDK's dramas (ConfigLoader.fetchDramas).
 */
public interface DramaListCallback extends IDPWidgetFactory.DramaCallback {
}
