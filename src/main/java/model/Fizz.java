/*
 * Builds one record from a server JSON object by mapping optional keys to fields with defaults,
 * and stores a set of those fields in a Parcel and restores them from it so the object can travel
 * in a Bundle. Dates are converted from UTC to local time during JSON parsing through decodeField,
 * and the date getters later format them. Flag-like keys are accepted either as the integer 1 or
 * as strings such as "1" or "true". Special fields from nested item arrays are flattened into one
 * id-to-value map, which the parcel carries as a count followed by key and value pairs.
 */
package model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

import app.share.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fizz implements Parcelable
{
    /**
     * Rebuilds Fizz instances through the Parcel constructor, for example when a Bundle filled by
     * saveToBundle is read back.
     */
    public static final Parcelable.Creator<Fizz> CREATOR = new Parcelable.Creator<Fizz>()
    {
        @Override
        public Fizz createFromParcel(Parcel in)
        {
            return new Fizz(in);
        }

        @Override
        public Fizz[] newArray(int i)
        {
            return new Fizz[i];
        }
    };
    private long fizzId = -1;
    private String description;
    private int phone = -1;
    private String name = null;
    private int status = 0;
    private long themeAnimationId = -1;
    private int videoId = 0;
    private String imageUrl = null, videoUrl = null;
    private String dueDate = null;
    private String releaseDate = null;
    private String exampleDescription;
    private String producerName = null;
    private String recipientName = null;
    private String musicId;
    /**
     * Maps each special-field item id to its value, both strings; the map stays null when the JSON
     * has no special_field array or the parcelled count is 0.
     */
    private HashMap specialFields;
    private static int FLAG_1 = 1;
    private static int FLAG_2 = 2;
    private static int FLAG_4 = 4;
    private static int FLAG_8 = 8;
    private static int FLAG_16 = 16;
    private static int FLAG_32 = 32;
    private static int FLAG_64 = 64;
    public int flags = 0;
    private String logoId;
    private String inviteCode;
    private boolean isEmpty = false;
    private boolean isIntroVideo = false;
    private boolean isBanner = false;
    private int donationId = -1;
    private String defaultText = null;
    private boolean isActorSharingEnabled = true;
    private JSONArray actorVideoArray;
    private int seenInviteCode = 0;
    private boolean isActorVideoSharingAllowed = false;
    private int isDueDatePassed = 0;
    private boolean showDvd;
    private boolean showShareLater;
    private String inviteMessage = "";
    private String processFizzBtnText = "";
    private String fizzStatusText = "";
    private String hasActorUpload = "";
    private String showAdAfterFizz;
    private String inviteSample;

    private String shareUrl;
    private String actorVideoSharingFlag;


    public Fizz(JSONObject jsonObject) {
        // optLong, optInt and optString fill defaults for missing keys: 0 for numbers and an empty
        // string for text, and these replace the -1 and null initial values declared above.
        fizzId = jsonObject.optLong("id");
        imageUrl = jsonObject.optString("image");
        videoUrl = jsonObject.optString("video");
        videoId = jsonObject.optInt("video_id");
        name = jsonObject.optString("name");
        status = jsonObject.optInt("status");
        phone = jsonObject.optInt("phone");
        producerName = jsonObject.optString("producer_name");

        // The id is read as an int and widened to the long field.
        themeAnimationId = jsonObject.optInt("theme_animation_id");
        exampleDescription = jsonObject.optString("example_description");
        // Both dates are converted to local time here, so the date getters and the parcel see
        // values that have already been converted.
        dueDate = decodeField(jsonObject.optString("due_date"));
        releaseDate = decodeField(jsonObject.optString("release_date"));
        description = jsonObject.optString("description");
        // optString yields the text "null" when the key holds JSON null, so that literal is turned
        // back into a real null.
        if (description.equals("null")) description = null;
        JSONArray fieldsArray = jsonObject.optJSONArray("special_field");
        if (fieldsArray != null) {
            specialFields = new HashMap();
            // The items arrays of all entries are merged into one map, so a repeated id keeps the
            // last value; for example, items {a:1} in one entry and {a:2} in a later one leave a
            // mapped to 2.
            for (int k = 0; k < fieldsArray.length(); k++) {
                JSONObject tempObj1 = fieldsArray.optJSONObject(k);
                JSONArray itemArray = tempObj1.optJSONArray("items");

                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject tempObj2 = itemArray.optJSONObject(i);
                    specialFields.put(tempObj2.optString("id"), tempObj2.optString("value"));
                }
            }
        }

        // Accepts the number 1 or the string "1"; anything else, such as "true" or a missing key,
        // gives false and replaces the true default.
        if (jsonObject.optInt("isActorSharingEnabled") == 1 || jsonObject.optString("isActorSharingEnabled").contentEquals("1")) {
            isActorSharingEnabled = true;
        } else {
            isActorSharingEnabled = false;
        }

        recipientName = jsonObject.optString("recipientname");
        inviteCode = jsonObject.optString("invite_code");

        if (jsonObject.optInt("is_empty_fizz") == 1) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        // The field is overwritten only when the key exists, so a missing introVideo keeps false.
        if (jsonObject.has("introVideo"))
            isIntroVideo = jsonObject.optBoolean("introVideo");

        if (jsonObject.optInt("is_banner") == 1) {
            isBanner = true;
        } else {
            isBanner = false;
        }

        actorVideoArray = jsonObject.optJSONArray("actor_videos");

        // Parses the id only when the key is present and its text is neither "null" nor empty;
        // otherwise, or when the text is not numeric, donationId stays -1.
        if (jsonObject.has("donation_id") && jsonObject.optString("donation_id") != null &&
                !jsonObject.optString("donation_id").contentEquals("null") && !jsonObject.optString("donation_id").contentEquals("")) {
            donationId = jsonObject.optInt("donation_id", -1);
        }


        if (jsonObject.optInt("actor_video_sharing_allowed") == 1 || jsonObject.optString("actor_video_sharing_allowed").contentEquals("1")) {
            isActorVideoSharingAllowed = true;
        } else {
            isActorVideoSharingAllowed = false;
        }

        // Both flags are true only for the strings "1" or "true"; a numeric 1 also passes because
        // optString renders it as "1", while "TRUE" or "yes" gives false.
        showDvd = jsonObject.optString("showDVD", "").contentEquals("1") || jsonObject.optString("showDVD", "").contentEquals("true") ? true : false;

        showShareLater = jsonObject.optString("showShareLater", "").contentEquals("1") || jsonObject.optString("showShareLater", "").contentEquals("true") ? true : false;

        // The remaining keys are read only when present, so absent keys keep their declared
        // initial values: 0 for the ints, "" for text fields that start as "", and null for the
        // rest.
        if (jsonObject.has("has_seen_invite_code")) {
            seenInviteCode = jsonObject.optInt("has_seen_invite_code", 0);
        }

        if (jsonObject.has("is_due_dated_passed")) {
            isDueDatePassed = jsonObject.optInt("is_due_dated_passed", 0);
        }

        if (jsonObject.has("inviteMessage")) {
            inviteMessage = jsonObject.optString("inviteMessage", "");
        }

        if (jsonObject.has("processFizzBtnText")) {
            processFizzBtnText = jsonObject.optString("processFizzBtnText", "");
        }

        if (jsonObject.has("fizzStatusText")) {
            fizzStatusText = jsonObject.optString("fizzStatusText", "");
        }

        if (jsonObject.has("hasActorUpload")) {
            hasActorUpload = jsonObject.optString("hasActorUpload", "");
        }

        if (jsonObject.has("showAdAfterFizz")) {
            showAdAfterFizz = jsonObject.optString("showAdAfterFizz", "");
        }

        if (jsonObject.has("inviteSample")) {
            inviteSample = jsonObject.optString("inviteSample", "");
        }

        if (jsonObject.has("shareUrl")) {
            shareUrl = jsonObject.optString("shareUrl", "");
        }

        // Keeps the raw text of the same key that set isActorVideoSharingAllowed above; only this
        // string form is written to the parcel.
        if (jsonObject.has("actor_video_sharing_allowed")) {
            actorVideoSharingFlag = jsonObject.optString("actor_video_sharing_allowed", "");
        }

        if (jsonObject.has("music_id")) {
            musicId = jsonObject.optString("music_id", "");
        }

        if (jsonObject.has("logo_id")) {
            logoId = jsonObject.optString("logo_id", "");
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, including the special-field count
     * followed by key and value pairs; a count of 0 leaves specialFields null.
     */
    public Fizz(Parcel in) {

        description = in.readString();
        name = in.readString();
        dueDate = in.readString();
        releaseDate = in.readString();
        themeAnimationId = in.readLong();
        exampleDescription = in.readString();

        int k = in.readInt();
        for (int i = 0; i < k; i++) {
            if (specialFields == null) {
                specialFields = new HashMap();
            }
            // Java evaluates arguments left to right, so the key is read before its value,
            // matching the write order.
            specialFields.put(in.readString(), in.readString());
        }

        hasActorUpload = in.readString();
        showAdAfterFizz = in.readString();
        inviteCode = in.readString();
        shareUrl = in.readString();
        actorVideoSharingFlag = in.readString();
    }

    // Falls back to the raw value when the conversion fails
    private String decodeField(String dateToParse) {
        String decodedDate = dateToParse;
        try {
            // Anything convertUtcToLocal throws is swallowed, so a malformed date never aborts the
            // JSON constructor.
            decodedDate = AppUtils.convertUtcToLocal(dateToParse);
        } catch (Exception ex) {

        }
        return decodedDate;
    }

    public String getProducerName() {
        return producerName;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getFormattedReleaseDate() {
        return AppUtils.formatDateLong(releaseDate);
    }

    public HashMap getSpecialFields() {
        return specialFields;
    }

    public String getName() {
        return name;
    }

    public String getFizzStatusText() {
        return fizzStatusText;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isIntroVideo()
    {
        return isIntroVideo;
    }

    public boolean isActorSharingEnabled()
    {
        return isActorSharingEnabled;
    }

    public String getDescription() {
        return description;
    }


    public int getDonationId() {
        return donationId;
    }

    /**
     * Stores this object under the key "fizz"; reading it back goes through CREATOR and the Parcel
     * constructor.
     */
    public void saveToBundle(Bundle bundle) {
        bundle.putParcelable("fizz", this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFormattedDueDate() {
        return AppUtils.formatDateLong(dueDate);
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getExampleDescription() {
        return exampleDescription;
    }

    public int getSeenInviteCode() {
        return seenInviteCode;
    }

    public long getId() {
        return fizzId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteMessage() {
        return inviteMessage;
    }

    public String getInviteSample() {
        return inviteSample;
    }

    public String getProcessFizzBtnText() {
        return processFizzBtnText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(description);
        parcel.writeString(name);
        parcel.writeString(dueDate);
        parcel.writeString(releaseDate);
        parcel.writeLong(themeAnimationId);
        parcel.writeString(exampleDescription);

        // The count is written first so the reader knows how many pairs follow; a null map is
        // written as count 0, which the reader turns back into null. The String cast holds because
        // every value put into the map comes from optString or readString.
        if (specialFields != null) {
            parcel.writeInt(specialFields.size());
            Iterator<String> keys = specialFields.keySet().iterator();

            while (keys.hasNext()) {
                String key = keys.next();
                String value = (String) specialFields.get(key);
                parcel.writeString(key);
                parcel.writeString(value);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(hasActorUpload);
        parcel.writeString(showAdAfterFizz);
        parcel.writeString(inviteCode);
        parcel.writeString(shareUrl);
        parcel.writeString(actorVideoSharingFlag);
    }

}
