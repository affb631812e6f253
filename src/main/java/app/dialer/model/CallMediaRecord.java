/*
 * Holds a phone number together with the local video and audio file paths tied to it, plus an
 * optional Long id, and flattens them into an Android Parcel so the record can be passed between
 * components. writeToParcel and the Parcel constructor must stay mirror images, because the fields
 * are read back strictly in the order they were written.
 */
package app.dialer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 号码与本地视频、音频路径的记录
 */
public class CallMediaRecord implements Parcelable
{
    /**
     * Boxed so it can be null; the marker byte in writeToParcel keeps a null id distinct from any
     * number after parceling.
     */
    private Long id;
    private String phoneNumber;  // 电话号码
    private String videoLocalPath;  // 视频本地路径
    private String audioLocalPath;  // 音频本地路径
    public CallMediaRecord(Long id, String phoneNumber, String videoLocalPath,
            String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }
    public CallMediaRecord() {
    }
    public String getAudioLocalPath() {
        return this.audioLocalPath;
    }
    public Long getId() {
        return this.id;
    }
    public String getPhoneNumber() {
        return this.phoneNumber;
    }
    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }
    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A one-byte presence flag comes before the id: 0 means null and nothing more is written
        // for it, 1 means a long follows. For id 42 the parcel gets byte 1 then long 42; for null
        // it gets only byte 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }

    public CallMediaRecord(Parcel in) {
        // Reads the flag written by writeToParcel; any nonzero byte counts as present, so the next
        // long is consumed as the id.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.phoneNumber = in.readString();
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    /**
     * Lets the Android framework rebuild single instances through the Parcel constructor and
     * allocate typed arrays.
     */
    public static final Creator<CallMediaRecord> CREATOR = new Creator<CallMediaRecord>() {
        @Override
        public CallMediaRecord createFromParcel(Parcel source) {
            return new CallMediaRecord(source);
        }

        @Override
        public CallMediaRecord[] newArray(int size) {
            return new CallMediaRecord[size];
        }
    };
}
