/*
 * Fetches the detail of one item by id with a GET and flattens its "item" object into the result
 * Bundle. That covers theme strings, clips, music and logo options with their defaults, overlay
 * text, color and color choices, then whatever Fizz and FizzConfig write themselves. Each optional
 * section has its own try, so a malformed section is skipped without losing the ones already read.
 * The list fields are instance state filled during onResponse and then handed to the Bundle.
 */
package app.network.request;

import android.os.Bundle;

import java.util.ArrayList;

import model.Clip;
import model.Fizz;
import model.FizzConfig;
import model.LogoOption;
import model.MusicOption;

import com.torvivo.fizz.connection.FizzResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class FizzDetailRequest extends ApiRequest {

    private long fizzId=-1;
    /**
     * This is a fallback that onResponse replaces with "theme_animation_image".
     */
    private String imageUrl = null;


    /**
     * These are instance fields, so calling onResponse twice on one request would append a second
     * copy of every entry.
     */
    private ArrayList videos = new ArrayList();
    private ArrayList musicOptions = new ArrayList();
    private ArrayList logoOptions = new ArrayList();
    private ArrayList overlayColors = new ArrayList();
    private String defaultMusicId, defaultLogoId;
    private String overlayText = null;
    private String overlayColor = null;


    public FizzDetailRequest(long fizzId, String imageUrl, FizzResponseCallback callback) {
        super(callback);
        this.fizzId = fizzId;
        this.requestType = 303;
        this.httpMethod = "GET";
        this.imageUrl = imageUrl;
    }

    public String getBaseUrl(){
        return super.getBaseUrl() + "/rest/fizz/" + fizzId + "/detail";
    }

    @Override
    public void onResponse(String responseString) {
        super.onResponse(responseString);

        if(responseString!=null && success){
            // This replaces any Bundle the base class may have made.
            result = new Bundle();
            JSONObject jsonObject = response.optJSONObject("item");

            result.putString("theme_animation_name", jsonObject.optString("theme_animation_name"));
            result.putString("name", jsonObject.optString("name"));
            result.putString("theme_animation_image", jsonObject.optString("theme_animation_image"));
            result.putString("theme_animation_video", jsonObject.optString("theme_animation_video"));
            // optString never returns null, so "photo" is always written, as an empty string when
            // the key is absent.
            if(jsonObject.optString("photo")!=null){
                result.putString("photo", jsonObject.optString("photo"));
            }
            JSONArray videoArray = jsonObject.optJSONArray("videos");
            if(videoArray!=null){
                for(int i=0;i<videoArray.length();i++){
                    // Each array element is wrapped in a Clip. optJSONObject yields null for
                    // elements that are not objects.
                    videos.add(new Clip(videoArray.optJSONObject(i)));
                }
            }
            result.putParcelableArrayList("videos", videos);

            if(jsonObject.has("music")){
                try {
                    JSONObject musicObject = jsonObject.getJSONObject("music");
                    // If "defaultMusicId" is missing, the exception skips every music option too.
                    defaultMusicId = musicObject.getString("defaultMusicId");
                    if(musicObject.has("options")){
                        JSONArray optionArray = musicObject.getJSONArray("options");

                        for(int i=0;i<optionArray.length();i++){
                            // A malformed option throws and ends the loop. Options added before it
                            // are kept.
                            JSONObject option = optionArray.getJSONObject(i);
                            MusicOption musicOption = new MusicOption();
                            musicOption.setOptionName(option.getString("name"));
                            musicOption.setOptionId(option.getString("id"));

                            // "url" is optional, and a missing one leaves the option without a
                            // URL.
                            if(option.has("url")){
                                musicOption.setUrl(option.getString("url"));
                            }
                            musicOptions.add(musicOption);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            // The isNull check skips a JSON null logo instead of letting getJSONObject throw.
            if(jsonObject.has("logo")&& !jsonObject.isNull("logo")){
                try{
                    JSONObject logoObject = jsonObject.getJSONObject("logo");
                    // The logo section keys its default as "defaultId", not "defaultLogoId".
                    defaultLogoId = logoObject.getString("defaultId");

                    if(logoObject.has("options")){
                        JSONArray optionArray = logoObject.getJSONArray("options");

                        for(int i=0;i<optionArray.length();i++){
                            JSONObject option = optionArray.getJSONObject(i);
                            LogoOption logoOption = new LogoOption();
                            logoOption.setOptionName(option.getString("name"));
                            logoOption.setOptionId(option.getString("id"));
                            logoOptions.add(logoOption);
                        }
                    }

                }catch(JSONException json){
                    json.printStackTrace();
                }
            }

            if(jsonObject.has("overlay")){
                try{
                    JSONObject overlayObject = jsonObject.getJSONObject("overlay");
                    overlayText = overlayObject.getString("text");
                    // If "color" is missing, the text already assigned on the line above is kept.
                    overlayColor = overlayObject.getString("color");
                }catch(JSONException json){
                    json.printStackTrace();
                }
            }

            JSONArray colorOptionsArray = jsonObject.optJSONArray("overlay-colors");
            if(colorOptionsArray!=null){
                for(int i=0;i<colorOptionsArray.length();i++){
                    // Each element has its own try, so one bad entry does not stop the rest.
                    try {
                        overlayColors.add(colorOptionsArray.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            // Lists are stored even when empty. Default ids, overlay text and color are stored as
            // null when their section was absent or failed.
            result.putParcelableArrayList("musicOptions", musicOptions);
            result.putParcelableArrayList("logoOptions", logoOptions);
            result.putStringArrayList("overlayColors", overlayColors);
            result.putString("default_music_id", defaultMusicId);
            result.putString("default_logo_id", defaultLogoId);
            result.putString("overlayText", overlayText);
            result.putString("overlayColor", overlayColor);

            Fizz fizz = new Fizz(jsonObject);
            fizz.saveToBundle(result);
            new FizzConfig(jsonObject).toBundle(result);


            // optString gives "" when the key is absent, and "" is not null, so it still replaces
            // the constructor's imageUrl.
            String fizzImageUrl = jsonObject.optString("theme_animation_image");
            if(fizzImageUrl != null){
                imageUrl = fizzImageUrl;
            }
            if(imageUrl!=null){
                result.putString("image_url", imageUrl);
            }
        }


    }
}
