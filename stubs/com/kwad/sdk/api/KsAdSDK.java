// Stand-in for the Kuaishou content SDK's entry point (com.kwad.sdk, no public build; its servers
// can't be had): its load manager serves tubes (short dramas) from the stand-in's own catalogue.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
