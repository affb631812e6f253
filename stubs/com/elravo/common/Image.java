// Stand-in for the Noah ad SDK's Image (com.elravo.common): one image of a native ad.
package com.elravo.common;

public interface Image {
    String getUrl();

    int getWidth();

    int getHeight();
}
