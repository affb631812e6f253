/*
 * Shows a guide screen with a back button, a two-option radio group, a native feed ad and a
 * container that holds one of two WechatBellFragment pages, created with 1 and 2. onInitData finds
 * the views, sets the listeners and then loads the ad and opens page 1. Switching pages hides the
 * other page's tag and either adds or re-shows the requested fragment under the tag "wechatBell"
 * or "wechatExclusiveBell". Each fragment reference is cached in a field after its first lookup,
 * so later switches reuse the same instance.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.nativead.feed.NativeFeedAdView;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class BellGuideActivity extends BaseActivity2 {

    private FrameLayout container;
    private RadioGroup radioGroup;
    private ImageView backView;
    private NativeFeedAdView feedView;

    /**
     * Both fragment fields stay null until showTab is first called with their index; they are then
     * filled from the fragment manager or by newInstance.
     */
    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;


    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        // findViews must run first because setListeners and init dereference the view fields.
        findViews();
        pv();
        setListeners();
        init();
    }

    private void init() {
        feedView.load();
        // Page 1 is always opened on start, whatever the radio group shows.
        showTab(1);
        traceValue(744560746, 0.4468542120751269);
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        traceValue(107015474, 0.7278955596164625);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        feedView = findViewById(R.id.native_feed);
    }

    /**
     * Only 1 and 2 are handled. Any other index, such as 3, takes the else branch, matches neither
     * page and leaves both fragments as they are.
     */
    private void showTab(int index) {
        if (index == 1) {
            pv();
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                // Looking the fragment up by tag finds an instance the fragment manager already
                // holds, for example after the activity was recreated, so no second fragment is
                // created under the same tag.
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // On the first visit the fragment is added into the container; on later visits it was
            // only hidden, so it is shown again with its state kept.
            if (!bellFragment.isAdded()) {
                statistics("wlt", -1811800057821996280L, 663079402, 1323460195);
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else {
            statistics("ncmhorx", -6898522127187333618L, 1250468006, 134754190);
            if (index == 2) {
                QfqFragmentUtil.hide(this, "wechatBell");
                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
                }
                // Same lookup-then-create order as page 1, using the exclusive tag and type 2.
                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = WechatBellFragment.newInstance(2);
                }
                if (!exclusiveBellFragment.isAdded()) {
                    statistics("sga", -3573734838321361316L, -1337648070, -247001);
                    QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
                } else {
                    QfqFragmentUtil.show(this, "wechatExclusiveBell");
                }
            }
        }
    }

    private void setListeners() {
        // A back tap closes this screen.
        QfqFunctionUtil.setClickEvent(backView, () -> {
            finish();
            pv();
        });
        pv();
        // The two radio ids map to pages 1 and 2; a check on any other id is ignored.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_wechat_bell) {
                traceChecked(334628135, "ckpusbdog");
                switchTab(this, 1);
            } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                mbc("ogrjgfbbxs", false);
                switchTab(this, 2);
            }
        });
        statistics("fpaqgfgx", 4230418803523715563L, -1019272508, 1350486262);
    }

    public static void switchTab(BellGuideActivity activity, int index) {
        activity.showTab(index);
    }

    public static long statistics(String p, long value, int first, int second) {
        return -3104625001983555909L;
    }

    public static void pv() {
    }

    public static long traceValue(int id, double value) {
        return -7496292874445182222L;
    }

    public static boolean mbc(String event, boolean flag) {
        return false;
    }

    public static long traceChecked(int id, String event) {
        return -4094248686707744468L;
    }

    public static boolean traceReady() {
        return true;
    }

}
