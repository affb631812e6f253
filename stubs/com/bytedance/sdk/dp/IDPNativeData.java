// Stand-in for the short-drama content SDK's news item data (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    boolean isLike();

    boolean isFavor();
}
