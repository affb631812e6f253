/*
 * Base activity for the content screens that switches off the parent class's padding and, whenever
 * state is saved, stores a null parcelable under a decoded key.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

import codec.StringDecoder;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getRequestCode();
        outState.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static int getRequestCode() {
        return 698164284;
    }
}
