// Stand-in for the Kuaishou content SDK's host activities (com.kwad.sdk.api.proxy.app). The stand-in
// shows its pages as fragments in the app's own screens, so nothing starts these.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
