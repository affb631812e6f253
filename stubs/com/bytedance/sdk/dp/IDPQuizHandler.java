// Stand-in for the short-drama content SDK's quiz handler (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int index);
}
