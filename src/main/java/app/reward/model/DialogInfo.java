/*
 * Carries the text of a two-button dialog and lets it travel between Android components as a
 * Parcelable.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogInfo implements Parcelable {
    /**
     * type : 金币
     * title : 登录提示
     * action : dialog
     * content : {"con":"金币已不足兑现的最低门槛，无法提现哦"}
     * item0 : 取消
     * item1 : 去提现
     */

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public DialogInfo() {
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them; reordering either side
     * alone shifts every field into the wrong slot.
     */
    public DialogInfo(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<DialogInfo> CREATOR = new Creator<DialogInfo>() {
        @Override
        public DialogInfo createFromParcel(Parcel in) {
            return new DialogInfo(in);
        }

        @Override
        public DialogInfo[] newArray(int size) {
            return new DialogInfo[size];
        }
    };
}
