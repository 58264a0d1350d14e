/*
 * A Parcelable option whose state is LogoOption's fields plus url; CREATOR rebuilds it through the
 * Parcel constructor.
 */
package model;

import android.os.Parcel;

/**
 * One selectable music track from the "music" options: a LogoOption plus the track's url, which is
 * optional. The parcel holds the LogoOption fields, then url.
 */
public class MusicOption extends LogoOption {
    public static final Creator<MusicOption> CREATOR = new Creator<MusicOption>() {
        @Override
        public MusicOption createFromParcel(Parcel in) {
            return new MusicOption(in);
        }

        @Override
        public MusicOption[] newArray(int size) {
            return new MusicOption[size];
        }
    };

    private String url;

    /**
     * Used for building an option in code, where url stays null until setUrl is called.
     */
    public MusicOption() {

    }

    /**
     * Reads must follow the order in writeToParcel, super fields first and then url; changing one
     * side without the other shifts every field.
     */
    protected MusicOption(Parcel in) {
        super(in);
        url = in.readString();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
    }
}
