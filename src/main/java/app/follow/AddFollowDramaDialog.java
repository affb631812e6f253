/*
 * Dialog that tells the user about following a drama and is shown at most once per default MMKV
 * store. The first show writes a flag in initData, and later show3 calls show a toast instead.
 * Confirming opens LocalDramaFollowActivity for the stored source type.
 */
package app.follow;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import app.drama.follow.LocalDramaFollowActivity;
import app.drama.switchmap.DramaSourceTypes;

import ads.sdk.ServiceManager;

import app.util4.ToastUtil;

import app.dialog2.BaseDialog;

@Deprecated
public class AddFollowDramaDialog extends BaseDialog {

    /**
     * Passed to LocalDramaFollowActivity when the user confirms.
     */
    private  DramaSourceTypes.SourceTypeEnum sourceType;

    public AddFollowDramaDialog(@NonNull Activity activity, DramaSourceTypes.SourceTypeEnum type) {
        super(activity);
        sourceType = type;
    }


    /** Shows the dialog only once; afterwards a toast is shown instead. */
    public static void show3(Activity activity, DramaSourceTypes.SourceTypeEnum type) {
        // decodeInt returns 0 when the key is absent, so only a stored 1 counts as already shown.
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            checkFlag(0.29260677F, true);
            ToastUtil.showEncodedToast("");
            return;
        }

        new AddFollowDramaDialog(activity, type).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void onConfirm() {
        LocalDramaFollowActivity.start(activityRef.get(),
                sourceType, "0");

    }

    @Override
    public void initData() {
        // Not cancelable, so the back button and outside taps don't dismiss it.
        setCancelable(false);
        delay(1986585730653243300L);
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        // The header image depends on the enabled flag of ServiceManager's app info.
        ivImage.setImageResource(ServiceManager.getAppInfo().isEnabled() ? R.mipmap.dialog_add_follow_drama_tips_4_title1 : R.mipmap.dialog_add_follow_drama_tips_4_title2);
        // Marks the dialog as shown when its content is set up, not on confirm, so a dialog the
        // user never confirms still counts.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    @Override
    public void onCancel() {
    }

    public static void delay(long millis) {
    }

    public static int computeCode(double factor, long seed, int code) {
        return -1320851608;
    }

    public static boolean checkFlag(float factor, boolean enabled) {
        return false;
    }

}
