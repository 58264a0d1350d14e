package model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parcelable model of a fizz. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field in one needs the same change
 * in the other, or every later field is read from the wrong place.
 */
public class FizzInfo implements Parcelable {
    public static final Creator<FizzInfo> CREATOR = new Creator<FizzInfo>() {
        @Override
        public FizzInfo createFromParcel(Parcel in) {
            return new FizzInfo(in);
        }

        @Override
        public FizzInfo[] newArray(int size) {
            return new FizzInfo[size];
        }
    };
    private String fizzId;
    private String fizzName;
    private String themeAnimation;
    private String description;
    private String exampleDescription;
    private String dueDate;
    private String releaseDate;
    private String producerName;
    private HashMap specialFields;
    private boolean free;
    private List actorList;
    private String fizzPhoto;
    private String animationName;
    private String animationImage;
    private String animationVideo;
    private List videos;
    private String category, label, subtitle;
    private boolean visible = false;
    private boolean introVideo = false;
    private int recipientCount = -1;
    private Bundle bundle;
    private int position = 0;
    private String shareText,title;
    private String themeId;

    public void setRecipientCount(int recipientCount) {
        this.recipientCount = recipientCount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setExampleDescription(String exampleDescription) {
        this.exampleDescription = exampleDescription;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFizzName(String fizzName) {
        this.fizzName = fizzName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    private String thumbnailUrl;

    public void setPosition(int position) {
        this.position = position;
    }
    public String getDueDate() {
        return dueDate;
    }

    public void setFizzId(String fizzId) {
        this.fizzId = fizzId;
    }

    public String getFizzId() {
        return fizzId;
    }

    public String getLabel() {
        return label;
    }

    public void setIntroVideo(boolean introVideo) {
        this.introVideo = introVideo;
    }

    private ArrayList musicOptions;
    /**
     * Sets every string to "" and every collection to an empty one, so a fresh instance has no
     * null strings. musicOptions stays null until set, and free stays false.
     */
    public FizzInfo() {
        fizzId = "";
        fizzName = "";
        themeAnimation = "";
        description = "";
        exampleDescription = "";
        dueDate = "";
        releaseDate = "";
        producerName = "";
        specialFields = new HashMap();
        actorList = new ArrayList();
        fizzPhoto = "";
        animationName = "";
        animationImage = "";
        animationVideo = "";
        videos = new ArrayList();
        visible = false;
        category = "";
        label = "";
        visible = false;
        introVideo = false;
        recipientCount = -1;
        bundle = new Bundle();
        position = 0;
        shareText = "";
        themeId = "";
        title = "";
        thumbnailUrl = "";
        subtitle = "";
    }

    protected FizzInfo(Parcel in) {
        fizzId = in.readString();
        fizzName = in.readString();
        themeAnimation = in.readString();
        description = in.readString();
        exampleDescription = in.readString();
        dueDate = in.readString();
        releaseDate = in.readString();
        producerName = in.readString();
        // Written with writeSerializable, so every key and value put in specialFields must be
        // Serializable or writing the parcel fails.
        specialFields = (HashMap) in.readSerializable();
        // Each boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        free = in.readByte() != 0;
        shareText = in.readString();
        // The lists are rebuilt with fixed creators. actorList must hold only ActorInfo, videos
        // only Clip and musicOptions only MusicOption. A null list is written as null and reads
        // back as null.
        actorList = in.createTypedArrayList(ContactInfo.CREATOR);
        fizzPhoto = in.readString();
        animationName = in.readString();
        animationImage = in.readString();
        animationVideo = in.readString();
        videos = in.createTypedArrayList(Clip.CREATOR);
        category = in.readString();
        label = in.readString();
        visible = in.readByte() != 0;
        introVideo = in.readByte() != 0;
        recipientCount = in.readInt();
        bundle = in.readBundle();
        position = in.readInt();
        title = in.readString();
        themeId = in.readString();
        thumbnailUrl = in.readString();
        subtitle = in.readString();
        musicOptions = in.createTypedArrayList(MusicOption.CREATOR);
    }

    public void setLabel(String label){
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMusicOptions(ArrayList musicOptions) {
        this.musicOptions = musicOptions;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * The write order here defines the parcel layout that FizzInfo(Parcel) reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fizzId);
        dest.writeString(fizzName);
        dest.writeString(themeAnimation);
        dest.writeString(description);
        dest.writeString(exampleDescription);
        dest.writeString(dueDate);
        dest.writeString(releaseDate);
        dest.writeString(producerName);
        dest.writeSerializable(specialFields);
        dest.writeByte((byte) (free ? 1 : 0));
        dest.writeString(shareText);
        dest.writeTypedList(actorList);
        dest.writeString(fizzPhoto);
        dest.writeString(animationName);
        dest.writeString(animationImage);
        dest.writeString(animationVideo);
        dest.writeTypedList(videos);
        dest.writeString(category);
        dest.writeString(label);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (introVideo ? 1 : 0));
        dest.writeInt(recipientCount);
        dest.writeBundle(bundle);
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(themeId);
        dest.writeString(thumbnailUrl);
        dest.writeString(subtitle);
        dest.writeTypedList(musicOptions);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public void setAnimationImage(String animationImage) {
        this.animationImage = animationImage;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAnimationName(String animationName) {
        this.animationName = animationName;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setAnimationVideo(String animationVideo) {
        this.animationVideo = animationVideo;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setSpecialFields(HashMap specialFields) {
        this.specialFields = specialFields;
    }

    public void setVideos(List videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        return "FizzInfo{" +
                "id='" + fizzId + '\'' +
                ", fizzName='" + fizzName + '\'' +
                ", themeAnimation='" + themeAnimation + '\'' +
                ", description='" + description + '\'' +
                ", exampleDescription='" + exampleDescription + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", producerName='" + producerName + '\'' +
                ", specialFields=" + specialFields +
                ", actorList=" + actorList +
                ", fizzPhoto='" + fizzPhoto + '\'' +
                ", animationName='" + animationName + '\'' +
                ", animationImage='" + animationImage + '\'' +
                ", animationVideo='" + animationVideo + '\'' +
                ", videos=" + videos +
                ", introVideo=" + introVideo +
                '}';
    }

    // Marks the bundle as an edit of this fizz and keeps it with the model.
    public void toEditBundle(Bundle editBundle) {
        // fizzId must be a decimal integer: "42" puts 42L under "fizz_id". The default "" or any
        // non-numeric id throws NumberFormatException before the bundle is touched.
        editBundle.putLong("fizz_id",Long.valueOf(getFizzId()));
        editBundle.putBoolean("edit",true);
        // Keeps the caller's bundle object itself, and writeToParcel writes it out with this
        // model. Keys the caller adds to editBundle later are seen here too.
        bundle = editBundle;
    }
}
