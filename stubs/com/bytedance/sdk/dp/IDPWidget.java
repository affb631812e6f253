// Stand-in for the short-drama content SDK's widget handle (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    Fragment getFragment();

    void destroy();

    /** Episode numbers are 1-based. */
    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    void setCurrentPage(int page);

    boolean canBackPress();
}
