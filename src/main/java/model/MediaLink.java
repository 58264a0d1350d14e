/*
 * Holds one media path taken from a JSON url field and turns relative paths into full URLs. Only
 * the path is parcelled.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class MediaLink implements Parcelable {

    public static final Creator<MediaLink> CREATOR = new Creator<MediaLink>() {
        @Override
        public MediaLink createFromParcel(Parcel in) {
            // Starts from the null-JSON state, where path is "", then overwrites it with the
            // parcelled string.
            MediaLink link = new MediaLink((JSONObject) null);
            link.path = in.readString();
            return link;
        }

        @Override
        public MediaLink[] newArray(int size) {
            return new MediaLink[size];
        }
    };

    public MediaLink(JSONObject mediaLink) {
        if (mediaLink != null) {
            path = mediaLink.optString("url");
        } else {
            path = "";
        }
    }

    private String path;

    // Relative paths are resolved against the API host.
    public String getFullUrl() {
        if (hasPath()) {
            if (!path.startsWith("http"))
                return System.getProperty("fizz.baseUrl", "https://api.service.example") + path;
        }
        return path;
    }

    public boolean hasPath() {
        return path != null && !path.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
