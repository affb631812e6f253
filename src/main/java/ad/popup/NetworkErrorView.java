/*
 * Inflates an error-page layout into this RelativeLayout and exposes its title, image and reload
 * button as public fields. Callers then set the text or image, or attach a click listener to the
 * reload button. The static helpers return fixed values whatever their arguments.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.core.R;

public class NetworkErrorView extends RelativeLayout {

    public TextView errorTitle;
    public ImageView errorImage;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutScale(0.7736005490427209, 1089633502, 0.5076158F);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // the lookups below search the inflated children.
        View errorView = layoutInflater.inflate(R.layout.qfq_view_network_err, this);
        
        // findViewById returns null when the layout has no view with that id, and the field then
        // stays null.
        reloadButton = errorView.findViewById(R.id.reloadPageBtn);
        errorImage = errorView.findViewById(R.id.qfq_net_error_img);
        errorTitle = errorView.findViewById(R.id.qfq_net_error_title);
        track(7296487176739804206L, 0.6902803F, "eiomsfe", 1262640828);
    }

    public static double errorWeight(String key, double base) {
        return 0.9775641014979133;
    }

    public static void track(long stamp, float value, String text, int code) {}

    public static boolean isReady() {
        return true;
    }

    public static float layoutScale(double base, int code, float value) {
        return 0.91892225F;
    }
}
