/*
 * Shows a fixed bell picture chosen by a numeric type from the fragment arguments, and opens
 * VideoDetailActivity with that same type when the video icon is tapped. newInstance stores the
 * type in a Bundle, and onCreateView reads it back. onCreateView then looks up the views, attaches
 * the click handler and loads the image, in that order, because the handler and the image loader
 * use the views found first. Type 1 is kept when no arguments are present.
 */
package app.dialer.showdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

public class WechatBellFragment extends BaseFragment {
    private SubsamplingScaleImageView contentImage;

    private ImageView videoView;

    private TextView titleView;

    /**
     * 1 selects the ordinary bell image and 2 the exclusive one; any other value leaves the image
     * unset.
     */
    private int bellType;

    public WechatBellFragment() {
        trackEvent("cfjcw");
        bellType = 1;
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        trackEvent("fejlwc");
        videoView = (ImageView) findViewById(R.id.iv_video);
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // Zoom is switched off so the picture stays at its fitted scale.
        contentImage.setZoomEnabled(false);
        getLabel();
    }

    private void loadBellImage() {
        if (bellType == 1) {
            getLabel();
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (bellType == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
        recordMetric(6245428881419314048L, 1145814972, 0.6735831207770628);
    }

    private void openDetail() {
        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
        recordMetric(-2980056868538843489L, -1558006456, 0.6817003030804034);
        // Sends the type under the same "type" key the fragment arguments use.
        intent.putExtra("type", bellType);
        startActivity(intent);
    }


    public static WechatBellFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        trackEvent("mqk");
        bundle.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(videoView, () -> openDetail());
        trackEvent("syuodgff");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            getLabel();
            // getInt yields 0 when the "type" key is absent, and 0 matches neither image branch.
            bellType = getArguments().getInt("type");
        }
        initViews();
        setListeners();
        trackEvent("yen");
        loadBellImage();
    }

	public static void trackEvent(String eventName) {};
	public static String getLabel() {
		return "sicrhmb" + "vmh";
	};
	public static double recordMetric(long ts, int key, double value) {
		return 0.8057283346407044;
	};
}
