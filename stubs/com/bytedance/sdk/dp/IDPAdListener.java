// Stand-in for the short-drama content SDK's ad listener (com.bytedance.sdk.dp): the stand-in shows no
// ads, so nothing is reported to it.
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
