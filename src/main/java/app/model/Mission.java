/*
 * Gson-mapped task record for a multi-type list: progress toward a target count, a coin reward, a
 * status and titles.
 */
package app.model;

import app.list.item.MultiItem;

import com.google.gson.annotations.SerializedName;

public class Mission implements MultiItem {

    /**
     * 任务id
     */
    @SerializedName("missionId")
    public int missionId;
    /**
     * 任务类型
     */
    @SerializedName("type")
    public int type;
    /**
     * 状态
     */
    @SerializedName("status")
    public int status;
    /**
     * 任务描述
     */
    public String description;
    /**
     * 当前进度
     */
    @SerializedName("completionCount")
    public int completionCount;
    /**
     * 目标进度
     */
    @SerializedName("needTheNumber")
    public int requiredCount;
    /**
     * 完成金币数
     */
    @SerializedName("coin")
    public int coin;
    /**
     * 完成rank值
     */
    public int rank;
    /**
     * title
     */
    @SerializedName("title")
    public String title;
    @SerializedName("secondTitle")
    public String subtitle;

    /**
     * Always 0, so an adapter that switches on item type treats every mission as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns a constant and ignores all four arguments, as does hashSeed below.
     */
    public static int pickColor(long flags, double threshold, int slot, int offset) {
        return 16212545;
    }

    public static int hashSeed(long code, String species, int hash, int cycle) {
        return 1302331047;
    }

}
