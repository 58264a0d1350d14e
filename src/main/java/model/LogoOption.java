/*
 * Holds one logo option's id and name, filled through setters and parcelled as two strings, id
 * first.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoOption implements Parcelable {
    public static final Creator<LogoOption> CREATOR = new Creator<LogoOption>() {
        @Override
        public LogoOption createFromParcel(Parcel in) {
            return new LogoOption(in);
        }

        @Override
        public LogoOption[] newArray(int size) {
            return new LogoOption[size];
        }
    };

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    /**
     * Reads id, then name, to match writeToParcel. Changing the order on one side only would swap
     * the two values.
     */
    protected LogoOption(Parcel in) {
        optionId = in.readString();
        optionName = in.readString();
    }

    /**
     * Leaves both fields null until the setters run. Null strings still parcel and read back as
     * null.
     */
    public LogoOption() {

    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    private String optionId, optionName;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionId);
        dest.writeString(optionName);
    }
}
