// Stand-in for the Kuaishou content SDK's scene (com.kwad.sdk.api): the placement a page is loaded for.
package com.kwad.sdk.api;

public final class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
