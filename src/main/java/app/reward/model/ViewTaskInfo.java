/*
 * Tracks progress toward a video-watching and login-day task. Gson annotations map the server's
 * lowercase keys onto the fields, and the class can be passed between Android components as a
 * Parcelable.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/*
  "needlogindays": 3,
   "loginday": 1,
	"needviewcount": 20,
       "viewcount": 1,
        "ischeck": false,
	"ismultiple": false,
*/
public class ViewTaskInfo implements Parcelable {

    public int todayViewCount;

    /**
     * Boxed so it can be null when the key is absent, which the parcel code keeps distinct from
     * false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    /**
     * 是否签到翻倍
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;

    public boolean isMeetViewCount;

    public String message;

    public String flag;

    @SerializedName("viewcount")
    public int viewCount;

    /**
     * avatar active, need view some videos
     */
    @SerializedName("needviewcount")
    public int needViewCount;

    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Reads fields in the same order writeToParcel writes them; any change must be made in both
     * places.
     */
    public ViewTaskInfo(Parcel in) {
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and anything else gives false.
        // For example, a written false becomes 2 and reads back as false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes isCheck in one byte so that null survives the round trip: null is 0, true is 1,
        // false is 2.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewTaskInfo> CREATOR = new Creator<ViewTaskInfo>() {
        @Override
        public ViewTaskInfo createFromParcel(Parcel in) {
            return new ViewTaskInfo(in);
        }

        @Override
        public ViewTaskInfo[] newArray(int size) {
            return new ViewTaskInfo[size];
        }
    };
}
