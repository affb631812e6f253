/*
 * Parcelable carrier of a page callback name and a progress value, so the pair can travel in an
 * Intent or Bundle.
 */
package app.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A download's progress as it is broadcast to the web pages: the page function to call and the percentage.
 */
public class PackageInfo2 implements Parcelable {
    public String pgCallback;
    public int progress;

    public PackageInfo2(String pgCallback, int progress) {
        this.pgCallback = pgCallback;
        this.progress = progress;
    }

    protected PackageInfo2(Parcel in) {
        // Reads must follow the write order in writeToParcel, string then int, or the fields get
        // the wrong values.
        pgCallback = in.readString();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android needs this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PackageInfo2> CREATOR = new Creator<PackageInfo2>() {
        @Override
        public PackageInfo2 createFromParcel(Parcel in) {
            return new PackageInfo2(in);
        }

        @Override
        public PackageInfo2[] newArray(int size) {
            return new PackageInfo2[size];
        }
    };
}
