/*
 * Gson wrapper that maps the JSON key list onto the missions field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 任务列表数据实体
 * <br>
 */
public class MissionListResponse {

    @SerializedName("list")
    public List<Mission> missions;

    /**
     * Returns the same constant on every call.
     */
    public static double weightFactor() {
        return 0.09072603129779067;
    }

}
