package ks;

import com.kwad.sdk.api.KsContentPage;

/**
 * A Kuaishou page listener that ignores page changes; the player overrides what it follows.
 */
public class PageListenerAdapter implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }
}
