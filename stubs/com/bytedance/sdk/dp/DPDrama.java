// Stand-in for the short-drama content SDK's drama entry (com.bytedance.sdk.dp, no public build):
// one drama of the stand-in's own catalogue (dramas.json beside this file).
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String type;
    public String desc;
    public int status;
    public int total;
    public int index;
    public long createTime;
}
