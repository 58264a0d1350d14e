/*
 * Reads one animation's settings from a JSON object into fields, then copies them into an Android
 * Bundle. The constructor fills the fields in one pass and turns nested special-field, music and
 * logo data into SpecialField, MusicOption and LogoOption objects. toBundle then writes most
 * fields under fixed keys, some of them inside a nested bundle. recipientTitle and numberRecipient
 * are never assigned after construction, so toBundle always writes their initial values.
 */
package model;

import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FizzConfig {
    private String recipientTitle = null;
    private String dateTitle = null;
    private String exampleDescription = null;
    private String imageUrl = null;
    private int numberRecipient = -1;
    /**
     * storeId and freeFlag start at -1, but the constructor always overwrites them with optInt,
     * which gives 0 for a missing key.
     */
    private int storeId = -1;
    private int freeFlag = -1;
    private ArrayList specialFields = new ArrayList();
    private ArrayList overlayColors = new ArrayList();
    private ArrayList musicOptions = new ArrayList();
    private ArrayList logoOptions = new ArrayList();
    private int previewImageCount = 0;
    private String durationDays = null;
    private String durationMessage = null;
    /**
     * optBoolean replaces this true default, and it yields false when the key is missing.
     */
    private boolean actorSharing = true;
    private String inviteOthersButton = null;
    private String aloneButton = null;
    private String inviteMessage = "";
    private String defaultLogoId, overlayText, overlayColor;
    private String defaultMusicId;

    private int textLimit;

    /**
     * actor must be non-null, because its methods are called without a check. A JSONException
     * inside a block is printed and stops only that block, which keeps whatever it had set so far.
     */
    public FizzConfig(JSONObject actor) {
        dateTitle = actor.optString("date_title");
        exampleDescription = actor.optString("example_description");
        imageUrl = actor.optString("image");
        storeId = actor.optInt("store_id");
        freeFlag = actor.optInt("is_free");
        textLimit = actor.optInt("text_limit");

        // Each array element becomes one SpecialField, in array order. A missing or non-array key
        // leaves the list empty.
        JSONArray specialFieldsArray = actor.optJSONArray("special_field");
        if (specialFieldsArray != null) {
            for (int index = 0; index < specialFieldsArray.length(); index++) {
                specialFields.add(new SpecialField(specialFieldsArray.optJSONObject(index)));
            }
        }

        // This local array shadows the field of the same name, so the field is reached through
        // this. An element that getString rejects is printed and skipped, and later elements are
        // still read.
        JSONArray overlayColors = actor.optJSONArray("overlay-colors");
        if (overlayColors != null) {
            for (int index = 0; index < overlayColors.length(); index++) {
                try {
                    this.overlayColors.add(overlayColors.getString(index));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        durationDays = actor.optString("duration_days");
        durationMessage = actor.optString("force_duration_message");
        actorSharing = actor.optBoolean("isActorSharingEnabled");

        if (actor.has("button_labels")) {
            try {
                // The labels arrive as text that is parsed again into its own JSON object. A parse
                // failure leaves both labels null.
                JSONObject buttonPayload = new JSONObject(actor.getString("button_labels"));
                if (buttonPayload.has("inviteOthers")) {
                    inviteOthersButton = buttonPayload.optString("inviteOthers");
                }
                if (buttonPayload.has("goAlone")) {
                    aloneButton = buttonPayload.optString("goAlone");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The has checks keep the initial 0 and "" when the keys are absent.
        if (actor.has("previewImageCount")) {
            previewImageCount = actor.optInt("previewImageCount", 0);
        }

        if (actor.has("inviteMessage")) {
            inviteMessage = actor.optString("inviteMessage", "");
        }

        if (actor.has("music")) {
            try {
                JSONObject music = actor.getJSONObject("music");
                // defaultMusicId is required: if it is missing, getString throws and no options
                // are read. If the third option fails, the first two stay in musicOptions.
                defaultMusicId = music.getString("defaultMusicId");
                if (music.has("options")) {
                    JSONArray musicJSONArray = music.getJSONArray("options");
                    for (int i = 0; i < musicJSONArray.length(); i++) {
                        JSONObject musicOptionJson = musicJSONArray.getJSONObject(i);
                        MusicOption musicOption = new MusicOption();
                        musicOption.setOptionName(musicOptionJson.getString("name"));
                        musicOption.setOptionId(musicOptionJson.getString("id"));
                        // url is optional, but name and id are required, and a missing one ends
                        // the loop.
                        if (musicOptionJson.has("url")) {
                            musicOption.setUrl(musicOptionJson.getString("url"));
                        }
                        musicOptions.add(musicOption);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Unlike music, a JSON null logo is skipped here before getJSONObject could throw on it.
        if (actor.has("logo") && !actor.isNull("logo")) {
            try {
                JSONObject logoJson = actor.getJSONObject("logo");
                defaultLogoId = logoJson.getString("defaultId");
                if (logoJson.has("options")) {
                    JSONArray logoOptionsArray = logoJson.getJSONArray("options");
                    for (int i = 0; i < logoOptionsArray.length(); i++) {
                        JSONObject logoOptionJson = logoOptionsArray.getJSONObject(i);
                        LogoOption logoOption = new LogoOption();
                        logoOption.setOptionName(logoOptionJson.getString("name"));
                        logoOption.setOptionId(logoOptionJson.getString("id"));
                        logoOptions.add(logoOption);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (actor.has("overlay")) {
            try {
                JSONObject jsonObject = actor.getJSONObject("overlay");
                // If text is present but color is missing, overlayText is kept and overlayColor
                // stays null.
                overlayText = jsonObject.getString("text");
                overlayColor = jsonObject.getString("color");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the caller's bundle instead of returning one. The nested bundle under animationDetails
     * holds the per-animation fields, and the rest go at the top level.
     */
    public void toBundle(Bundle bundle) {
        Bundle fizzBundle = new Bundle();
        fizzBundle.putString("recipient_title", recipientTitle);
        fizzBundle.putString("date_title", dateTitle);
        fizzBundle.putString("example_description", exampleDescription);
        fizzBundle.putString("image_url", imageUrl);
        fizzBundle.putInt("store_id", storeId);
        fizzBundle.putInt("is_free", freeFlag);
        fizzBundle.putInt("number_recipient", numberRecipient);
        fizzBundle.putInt("text_limit", textLimit);
        // The key is put only when the list is non-empty, so readers may find no specialFields
        // key.
        if (specialFields.size() > 0) {
            fizzBundle.putParcelableArrayList("specialFields", specialFields);
        }
        bundle.putBundle("animationDetails", fizzBundle);
        bundle.putString("durationDays", durationDays);
        bundle.putString("durationMessage", durationMessage);
        bundle.putBoolean("actorSharing", actorSharing);
        bundle.putString("inviteOthersButton", inviteOthersButton);
        bundle.putString("aloneButton", aloneButton);
        bundle.putInt("previewImageCount", previewImageCount);
        bundle.putParcelableArrayList("musicOptions", musicOptions);
        bundle.putParcelableArrayList("logoOptions", logoOptions);
        bundle.putString("default_music_id", defaultMusicId);
        bundle.putString("default_logo_id", defaultLogoId);
        bundle.putString("overlayText", overlayText);
        bundle.putString("overlayColor", overlayColor);
        if (overlayColors.size() > 0) {
            fizzBundle.putStringArrayList("overlayColors", overlayColors);
        }
    }
}
