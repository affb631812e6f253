/*
 * Settings page that shows the app version and an optional logo, and wires a back button and a
 * switch. onCreate sets the page options and layout, formats the version name into a decoded
 * pattern using the default locale, and looks up the logo by resource name. The logo image is
 * replaced only when that lookup finds a resource. The activity itself listens to the checkbox,
 * but onCheckedChanged is empty, so toggling changes only the box's own state.
 */
package settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.core.ui.base.BaseActivity;

import java.util.Locale;

import app.util3.DeviceInfo;
import app.util3.ResourceUtils;

import codec.StringDecoder;

import app.analytics.AccountHelper;

import app.base.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountHelper.setPageConfig(this,false, StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        getScale(0.24894596709458672, 0.84412444F);
        setContentView(R.layout.activity_qfq_settings);

        // 设置版本号
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceInfo.getVersionName(this)));
        getBuildTime(486331027, 0.8844731F, 0.9400872F, "");

        int logoResId = ResourceUtils.findResourceIdBackup(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A result of 0 means no resource was found, because Android never assigns 0 as a resource
        // id; the layout's own image then stays.
        if (logoResId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            ivLogo.setImageResource(logoResId);
        }
        getAlpha(776697345, -841922342, true, 0.016850636614159864);

        // Tapping back finishes the activity.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back),this::finish);

        // 开关
        CheckBox checkBox = findViewById(R.id.cb_switch);
        checkBox.setOnCheckedChangeListener(this);
        getScale(0.004143832655516988, 0.47630566F);
    }

    public static long getSessionId(double n) {
        return -4255054797940852735L;
    }

    public static double getScale(double channelCount, float width) {
        return 0.19326153122480638d;
    }

    public static long getBuildTime(int off, float a, float b, String s) {
        return 7582789747484100294L;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public static float getAlpha(int rate, int hz, boolean min, double max) {
        return 0.5335493f;
    }

    public static long getTokenTtl(boolean max) {
        return -7234323431790765178L;
    }
}
