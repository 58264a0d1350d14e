/*
 * Holds one fizz's display data, such as names, dates, media, invite details, contacts and
 * options, as a Parcelable so it can pass between Android components. Callers fill it through
 * setters after the no-argument constructor and read back only a few fields through getters.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, which differs from
 * declaration order and must stay identical on both sides. toEditBundle attaches a caller's bundle
 * to the model so it travels in the same parcel.
 */
package model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
    /**
     * Parcelled with writeSerializable, so its keys and values need to be Serializable for
     * writeToParcel to succeed.
     */
    private HashMap specialFields;
    private boolean actorSharingEnabled;
    /**
     * The Parcel constructor rebuilds this list with ContactInfo.CREATOR, so its elements are
     * expected to be ContactInfo objects.
     */
    private List actorList;
    private String fizzPhoto;
    private String animationName;
    private String animationImage;
    private String animationVideo;
    /**
     * Read back with Clip.CREATOR, so its elements are expected to be Clip objects.
     */
    private List videos;
    private String recipientName, inviteCode, inviteSample;
    private boolean empty = false;
    private boolean introVideo = false;
    private int donationId = -1;
    /**
     * Parcelled whole with writeBundle. toEditBundle replaces it with the caller's bundle.
     */
    private Bundle bundle;
    private int seenInviteCode = 0;
    private String rawDueDate,inviteMessage;
    private String processFizzBtnText;

    public void setDonationId(int donationId) {
        this.donationId = donationId;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setRawDueDate(String rawDueDate) {
        this.rawDueDate = rawDueDate;
    }

    public void setExampleDescription(String exampleDescription) {
        this.exampleDescription = exampleDescription;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setFizzName(String fizzName) {
        this.fizzName = fizzName;
    }

    public void setFizzStatusText(String fizzStatusText) {
        this.fizzStatusText = fizzStatusText;
    }

    /**
     * Declared among the setters, but parcelled like the other fields, right after
     * processFizzBtnText.
     */
    private String fizzStatusText;

    public void setSeenInviteCode(int seenInviteCode) {
        this.seenInviteCode = seenInviteCode;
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

    public String getInviteCode() {
        return inviteCode;
    }

    public void setIntroVideo(boolean introVideo) {
        this.introVideo = introVideo;
    }

    /**
     * Read back with MusicOption.CREATOR. A null list is written as null and comes back null.
     */
    private ArrayList musicOptions;
    /**
     * Sets every string to "" and every collection to an empty one, so a fresh instance has no
     * null strings. musicOptions stays null until set, and actorSharingEnabled stays false.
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
        empty = false;
        recipientName = "";
        inviteCode = "";
        empty = false;
        introVideo = false;
        donationId = -1;
        bundle = new Bundle();
        seenInviteCode = 0;
        rawDueDate = "";
        processFizzBtnText = "";
        inviteMessage = "";
        fizzStatusText = "";
        inviteSample = "";
    }

    /**
     * Must read exactly what writeToParcel writes, in its order: strings and the sharing flag
     * first, then rawDueDate, then the lists, bundle and trailing strings, with musicOptions last.
     * Moving one read shifts every later value, so any change here needs the matching change in
     * writeToParcel.
     */
    protected FizzInfo(Parcel in) {
        fizzId = in.readString();
        fizzName = in.readString();
        themeAnimation = in.readString();
        description = in.readString();
        exampleDescription = in.readString();
        dueDate = in.readString();
        releaseDate = in.readString();
        producerName = in.readString();
        // The cast relies on writeToParcel having written the HashMap field here.
        specialFields = (HashMap) in.readSerializable();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        actorSharingEnabled = in.readByte() != 0;
        rawDueDate = in.readString();
        actorList = in.createTypedArrayList(ContactInfo.CREATOR);
        fizzPhoto = in.readString();
        animationName = in.readString();
        animationImage = in.readString();
        animationVideo = in.readString();
        videos = in.createTypedArrayList(Clip.CREATOR);
        recipientName = in.readString();
        inviteCode = in.readString();
        empty = in.readByte() != 0;
        introVideo = in.readByte() != 0;
        donationId = in.readInt();
        bundle = in.readBundle();
        seenInviteCode = in.readInt();
        inviteMessage = in.readString();
        processFizzBtnText = in.readString();
        fizzStatusText = in.readString();
        inviteSample = in.readString();
        musicOptions = in.createTypedArrayList(MusicOption.CREATOR);
    }

    public void setInviteCode(String inviteCode){
        this.inviteCode = inviteCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInviteMessage() {
        return inviteMessage;
    }

    public String getInviteSample() {
        return inviteSample;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setInviteMessage(String inviteMessage) {
        this.inviteMessage = inviteMessage;
    }

    public void setInviteSample(String inviteSample) {
        this.inviteSample = inviteSample;
    }

    public void setMusicOptions(ArrayList musicOptions) {
        this.musicOptions = musicOptions;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Mirrors the Parcel constructor field for field. A new field must be written here and read
     * there at the same position.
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
        dest.writeByte((byte) (actorSharingEnabled ? 1 : 0));
        dest.writeString(rawDueDate);
        // writeTypedList writes each element through its own writeToParcel, so ContactInfo's
        // two-string layout is nested inside this stream.
        dest.writeTypedList(actorList);
        dest.writeString(fizzPhoto);
        dest.writeString(animationName);
        dest.writeString(animationImage);
        dest.writeString(animationVideo);
        dest.writeTypedList(videos);
        dest.writeString(recipientName);
        dest.writeString(inviteCode);
        dest.writeByte((byte) (empty ? 1 : 0));
        dest.writeByte((byte) (introVideo ? 1 : 0));
        dest.writeInt(donationId);
        dest.writeBundle(bundle);
        dest.writeInt(seenInviteCode);
        dest.writeString(inviteMessage);
        dest.writeString(processFizzBtnText);
        dest.writeString(fizzStatusText);
        dest.writeString(inviteSample);
        dest.writeTypedList(musicOptions);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProcessFizzBtnText(String processFizzBtnText) {
        this.processFizzBtnText = processFizzBtnText;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public void setAnimationImage(String animationImage) {
        this.animationImage = animationImage;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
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

    public void setActorSharingEnabled(boolean actorSharingEnabled) {
        this.actorSharingEnabled = actorSharingEnabled;
    }

    public void setSpecialFields(HashMap specialFields) {
        this.specialFields = specialFields;
    }

    public void setVideos(List videos) {
        this.videos = videos;
    }

    /**
     * Leaves out the invite, recipient, donation, bundle, status and sharing fields, so two
     * instances that print the same text can still differ.
     */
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
        // Long.valueOf needs fizzId to be a decimal long. The default "" from the no-argument
        // constructor throws NumberFormatException, so setFizzId must be called first.
        editBundle.putLong("fizz_id",Long.valueOf(getFizzId()));
        editBundle.putBoolean("edit",true);
        // Keeps the reference, not a copy, so later changes to editBundle show up here and are
        // written by writeToParcel.
        bundle = editBundle;
    }
}
