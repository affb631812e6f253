package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import app.ui.base.BaseActivity2;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The operators' entry to the drama store tools (reached by ten taps on a drama home's toolbar on channel 10000):
 * the content SDK's catalogue and the Kuaishou catalogue, each compared with the server's.
 */
public class UploadMainActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_main;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> startActivity(new Intent(this, UploadDramaActivity.class)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> startActivity(new Intent(this, ZaldeVexUploadActivity.class)));
    }
}
