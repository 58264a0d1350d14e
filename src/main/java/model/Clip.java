/*
 * Holds one clip's fields as read from a server JSON object or restored from a Parcel, and writes
 * them back to a Parcel so instances can pass between Android components. The JSON constructor
 * derives the numeric type from the photo flag. The Parcel constructor and writeToParcel must use
 * the same field order. The bitmap is set to null on both paths and is never written to the
 * parcel.
 */
package model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Clip implements Parcelable {

    /**
     * Lets Android rebuild single Clip objects and arrays from parcels; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<Clip> CREATOR = new Creator<Clip>() {
        @Override
        public Clip createFromParcel(Parcel parcel) {
            return new Clip(parcel);
        }

        @Override
        public Clip[] newArray(int i) {
            return new Clip[i];
        }
    };
    private int clipId = -1;
    private String actorName, imageUrlPath, videoUrlPath, actualImagePath;
    private Bitmap bitmap;
    private boolean isImage, isPhoto = false;
    private int type;
    private String audioOption;

    /**
     * Reads values in the exact order writeToParcel writes them: id, four strings, type, the photo
     * flag as 1 or 0, then the audio option; any reordering shifts every later read.
     */
    public Clip(Parcel parcel) {
        clipId = parcel.readInt();
        actorName = parcel.readString();
        imageUrlPath = parcel.readString();
        videoUrlPath = parcel.readString();
        actualImagePath = parcel.readString();
        bitmap = null;
        type = parcel.readInt();
        isPhoto = parcel.readInt() == 1;
        audioOption = parcel.readString();
    }

    public Clip(JSONObject jsonObject) {
        // optInt returns 0 for a missing id, so clipId becomes 0 in that case rather than keeping
        // its -1 default.
        clipId = jsonObject.optInt("id");
        actorName = jsonObject.optString("name");
        imageUrlPath = jsonObject.optString("image");
        videoUrlPath = jsonObject.optString("video");
        actualImagePath = jsonObject.optString("actual_uploaded_image");
        isPhoto = jsonObject.optBoolean("is_image");
        bitmap = null;
        // Type 2 marks a photo and 1 anything else; for example, is_image true gives 2, while a
        // false or missing is_image gives 1.
        type = isPhoto ? 2 : 1;

        try {
            // getString throws when the key is absent; the exception is only printed, and
            // audioOption stays null.
            audioOption = jsonObject.getString("audio_option");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Clip{" +
                "mId=" + clipId +
                ", mActorName='" + actorName + '\'' +
                ", mImageUrlPath='" + imageUrlPath + '\'' +
                ", mVideoUrlPath='" + videoUrlPath + '\'' +
                ", actualImagePath='" + actualImagePath + '\'' +
                ", mBitmap=" + bitmap +
                ", mIsImage=" + isImage +
                ", mIsPhoto=" + isPhoto +
                ", mType=" + type +
                ", audio_option=" + audioOption +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(clipId);
        parcel.writeString(actorName);
        parcel.writeString(imageUrlPath);
        parcel.writeString(videoUrlPath);
        parcel.writeString(actualImagePath);
        parcel.writeInt(type);
        parcel.writeInt(isPhoto ? 1 : 0);
        parcel.writeString(audioOption);
    }
}
