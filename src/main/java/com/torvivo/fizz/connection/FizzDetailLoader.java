/*
 * Requests one fizz's details from FizzConnectionManager and reports the result to a LoadListener.
 * loadFizz stores the listener and clears the error flag before the request is sent. On success
 * the callback copies fields from the returned Fizz, and theme, music and video extras from the
 * response Bundle, into a FizzInfo. That FizzInfo is created on the first successful load and
 * reused afterwards, so each later load overwrites the same object that earlier listeners
 * received.
 */
package com.torvivo.fizz.connection;

import android.os.Bundle;

import model.Fizz;
import model.FizzInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads fizz details by fetching fizz data.
 */
public class FizzDetailLoader {
    /**
     * Fixed message sent to the listener on every reported failure.
     */
    private final String errorMessage = "Could not fetch fizz details";
    /**
     * Created lazily by createDetailsIfMissing and never reset, so every successful load fills and
     * returns this same instance.
     */
    private FizzInfo fizzDetails;
    /**
     * Video list from the most recent successful response; it is also passed into fizzDetails.
     */
    private List videos;
    /**
     * Replaced on each loadFizz call and read only when a response arrives. If loadFizz is called
     * again before an earlier response comes back, that earlier response is delivered to the newer
     * listener.
     */
    private LoadListener listener;
    /**
     * Ensures the failure callback fires at most once per loadFizz call; loadFizz sets it back to
     * false.
     */
    private boolean errorReported;

    /**
     * Sends the request asynchronously and returns at once; the listener is called later from
     * onResult. A successful response whose Bundle has no "fizz" entry calls neither the success
     * nor the failure path.
     */
    public void loadFizz(long fizzId, final LoadListener fetchListener) {
        errorReported = false;
        listener = fetchListener;
        FizzConnectionManager.getInstance().sendFizzDetail(fizzId, null,
                new FizzResponseCallback() {
                    @Override
                    public void onResult(boolean success, int responseCode, Bundle data) {
                        if (success) {
                            // A missing "fizz" key yields null from Bundle.getParcelable, and that
                            // case skips everything below.
                            Fizz fizz = data.getParcelable("fizz");
                            // The FizzInfo must exist before the setters run. It is created here,
                            // before the null check, so a success without a fizz still leaves an
                            // empty FizzInfo in place.
                            createDetailsIfMissing();
                            if (fizz != null) {
                                // The numeric id is stored as text, for example id 42 becomes
                                // "42".
                                fizzDetails.setFizzId(String.valueOf(fizz.getId()));
                                fizzDetails.setFizzName(fizz.getName());
                                fizzDetails.setDescription(fizz.getDescription());
                                fizzDetails.setExampleDescription(fizz.getExampleDescription());
                                fizzDetails.setDueDate(fizz.getFormattedDueDate());
                                fizzDetails.setRawDueDate(fizz.getDueDate());
                                fizzDetails.setReleaseDate(fizz.getFormattedReleaseDate());
                                fizzDetails.setProducerName(fizz.getProducerName());
                                fizzDetails.setSpecialFields(fizz.getSpecialFields());
                                fizzDetails.toEditBundle(data);
                                fizzDetails.setActorSharingEnabled(fizz.isActorSharingEnabled());
                                fizzDetails.setRecipientName(fizz.getRecipientName());
                                fizzDetails.setInviteCode(fizz.getInviteCode());
                                fizzDetails.setEmpty(fizz.isEmpty());
                                fizzDetails.setIntroVideo(fizz.isIntroVideo());
                                fizzDetails.setDonationId(fizz.getDonationId());
                                fizzDetails.setSeenInviteCode(fizz.getSeenInviteCode());
                                fizzDetails.setInviteMessage(fizz.getInviteMessage());
                                fizzDetails.setProcessFizzBtnText(fizz.getProcessFizzBtnText());
                                fizzDetails.setFizzStatusText(fizz.getFizzStatusText());
                                fizzDetails.setInviteSample(fizz.getInviteSample());
                                fizzDetails.setAnimationImage(data.getString("theme_animation_image"));
                                fizzDetails.setAnimationName(data.getString("theme_animation_name"));
                                fizzDetails.setAnimationVideo(data.getString("theme_animation_video"));
                                fizzDetails.setAnimationImage(data.getString("theme_animation_image"));
                                // Bundle.getParcelableArrayList returns null for a missing key, so
                                // the music and video lists may be set to null.
                                ArrayList musicOptions = data.getParcelableArrayList("musicOptions");
                                fizzDetails.setMusicOptions(musicOptions);
                                videos = data.getParcelableArrayList("videos");
                                fizzDetails.setVideos(videos);
                                // Runs only after every field above is set, so the listener never
                                // sees a half-filled FizzInfo.
                                notifySuccess();
                            }
                        } else {
                            // Any unsuccessful result, whatever its response code, maps to the
                            // fixed error message with a null FizzInfo.
                            notifyFailure();
                        }
                    }
                });
    }

    /**
     * Reports success with an empty message and the shared FizzInfo. It is only reached after
     * createDetailsIfMissing, so the null guard always passes here.
     */
    private void notifySuccess() {
        if (fizzDetails != null) {
            listener.onLoadFinished(true, "", fizzDetails);
        }
    }

    /**
     * Lazy creation keeps one FizzInfo for the life of this loader.
     */
    private void createDetailsIfMissing() {
        if (fizzDetails == null) {
            fizzDetails = new FizzInfo();
        }
    }

    /**
     * The flag is set before the listener runs, so a second failure during the same load is
     * ignored.
     */
    private void notifyFailure() {
        if (!errorReported) {
            errorReported = true;
            listener.onLoadFinished(false, errorMessage, null);
        }
    }

    /**
     * Receives exactly one of two outcomes: success with an empty message and the details, or
     * failure with the error message and null.
     */
    public interface LoadListener {
        void onLoadFinished(boolean success, String message, FizzInfo fizz);
    }

}
