/*
 * Plays one or more videos in order in a VideoView with a MediaController, then reports back to
 * the caller. onCreate reads the intent extras, builds uriList either from the single "url" extra
 * when actor sharing is "1" or through buildUriList, and finishes at once if the list is empty.
 * currentIndex is the shared cursor: the next button and the completion listener advance it, and
 * the previous button moves it back but not below 0. Each switch stops playback, shows the loading
 * indicator and sets the new URI, and onPrepared hides the indicator and starts playback. Past the
 * last video, when fizzId is set, an update flag is stored in PreferenceStore and result code 900
 * is returned with the id and metadata before finishing.
 */
package com.torvivo.fizz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import res.IdRes;
import res.LayoutRes;

import java.util.ArrayList;

import app.share.PreferenceStore;

public class VideoPlayerActivity extends Activity {
    /**
     * Index into uriList of the video now loaded; starts at 0, the URI set in onCreate.
     */
    private int currentIndex = 0;
    /**
     * The "url" extra; played alone when actor sharing is "1", otherwise used only as a fallback
     * when the list yields no URIs.
     */
    private String singleUrl = null;

    /**
     * These static accessors expose private state to outside code; setCurrentIndex lets it move
     * the playback cursor.
     */
    static int getCurrentIndex(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.currentIndex;
    }

    static boolean isCompleted(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.completed;
    }

    static ProgressBar getLoadingIndicator(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.loadingIndicator;
    }

    static VideoView getVideoView(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.videoView;
    }

    static ArrayList getUriList(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.uriList;
    }

    static String getFizzId(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.fizzId;
    }

    static String getReleaseDate(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.releaseDate;
    }

    static String getShowAdAfterFizz(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.showAdAfterFizz;
    }

    static String getActorUpload(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.actorUpload;
    }

    static void setCurrentIndex(VideoPlayerActivity videoPlayerActivity, int nextIndex) {
        videoPlayerActivity.currentIndex = nextIndex;
    }

    /**
     * Adds each non-null entry of videoList to uriList as a parsed Uri, skipping entries whose
     * text is "null"; if nothing was added and singleUrl is set, it becomes the only entry.
     * Example: ["a.mp4", null, "null"] yields one URI, while an empty list with url "b.mp4" yields
     * [b.mp4].
     */
    private void buildUriList() {
        for (int i = 0; i < videoList.size(); i++) {
            String videoUrl = (String) videoList.get(i);
            if (videoUrl != null) {
                Uri vidUri = Uri.parse(videoUrl);
                if (!vidUri.toString().equals("null")) {
                    uriList.add(vidUri);
                }
                Log.d("URI=>", "" + vidUri);
            }
        }
        if (uriList.size() == 0) {
            Log.d("SINGLE URI=>", "" + singleUrl);
            if (singleUrl != null) {
                Uri vidUri = Uri.parse(singleUrl);
                uriList.add(vidUri);
            }
        }
    }
    /**
     * videoList holds URL strings from the "video_list" extra and uriList the playable Uris; both
     * start empty in onCreate so buildUriList works without that extra.
     */
    private ArrayList uriList;
    private ArrayList videoList;
    private ImageView backButton;
    /**
     * The "is_completed" extra; decides whether the result bundle also carries the release date
     * and actor-upload fields.
     */
    private boolean completed;
    private String actorSharing;
    private ProgressBar loadingIndicator;
    private VideoView videoView;
    private String fizzId, releaseDate, showAdAfterFizz, actorUpload;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.videoPlayer);
        loadingIndicator = (ProgressBar) findViewById(IdRes.videoProgressBar);
        videoView = (VideoView) findViewById(IdRes.videoView);
        backButton = (ImageView) findViewById(IdRes.backButton);

        loadingIndicator.setVisibility(View.VISIBLE);

        videoList = new ArrayList();
        uriList = new ArrayList();

        Intent intent = getIntent();
        if (intent != null) {
            actorUpload = intent.getStringExtra("hasActorUpload");
            releaseDate = intent.getStringExtra("release_date");
            fizzId = intent.getStringExtra("fizz_id");
            completed = intent.getBooleanExtra("is_completed", false);
            showAdAfterFizz = intent.getStringExtra("showAdAfterFizz");
            // videoList is replaced only when the extra is present; otherwise it stays empty.
            if (intent.hasExtra("video_list")) {
                videoList = intent.getStringArrayListExtra("video_list");
            }
            singleUrl = intent.getStringExtra("url");
            if (intent.hasExtra("actor_sharing_enabled")) {
                actorSharing = intent.getStringExtra("actor_sharing_enabled");
                Log.d("VideoPlayerActivity", actorSharing);
            }
        }

        // With actor sharing "1" only the single url is played
        if (intent.hasExtra("actor_sharing_enabled")) {
            Log.d("VideoPlayerActivity", actorSharing);
            // With the value "1" the video list is ignored entirely; any other value goes through
            // buildUriList.
            if (actorSharing.equals("1")) {
                Uri uri = Uri.parse(singleUrl);
                uriList.add(uri);
            } else {
                buildUriList();
            }
        } else {
            buildUriList();
        }

        // With nothing to play the activity closes immediately, before any controller or listener
        // is attached.
        if (uriList.size() == 0) {
            finish();
            return;
        }

        // setVideoURI starts preparation; playback begins in onPrepared, not here.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI((Uri) uriList.get(0));
        videoView.requestFocus();

        mediaController.setPrevNextListeners(new View.OnClickListener() {
            public void onClick(View v) {
                // if we're before the last file
                if (currentIndex !=  uriList.size() - 1 && currentIndex >= 0) {
                    // With 3 URIs and currentIndex 1, next moves to 2 and loads that file; at
                    // index 2 the else branch ends the session instead.
                    currentIndex++;
                    videoView.stopPlayback();
                    // The view is hidden and shown again while the loading indicator becomes
                    // visible; onPrepared hides the indicator once the new file is ready.
                    videoView.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.VISIBLE);
                    Log.d("playing at pos=>", "" + currentIndex);
                    videoView.setVideoURI((Uri) uriList.get(currentIndex));
                    videoView.requestFocus();
                    videoView.start();
                } else {
                    // A result is set only when fizz_id was supplied; it is parsed with
                    // Long.parseLong, so it must hold a numeric string.
                    if (fizzId != null) {
                        PreferenceStore.setUpdate(VideoPlayerActivity.this, true);
                        Bundle fizzBundle;
                        Intent returnIntent;
                        // Completed sessions return id, release date, actor-upload and ad fields;
                        // otherwise only id and the ad field.
                        if (completed) {
                            fizzBundle = new Bundle();
                            returnIntent = new Intent();
                            fizzBundle.putLong("id", Long.parseLong(fizzId));
                            fizzBundle.putString("release_date", releaseDate);
                            fizzBundle.putString("hasActorUpload", actorUpload);
                            fizzBundle.putString("showAdAfterFizz", showAdAfterFizz);
                        } else {
                            fizzBundle = new Bundle();
                            returnIntent = new Intent();
                            fizzBundle.putLong("id", Long.parseLong(fizzId));
                            fizzBundle.putString("showAdAfterFizz", showAdAfterFizz);
                        }
                        returnIntent.putExtras(fizzBundle);
                        // 900 is the result code the caller receives together with this bundle.
                        setResult(900, returnIntent);
                    }
                    finish();
                }
            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                // The index is clamped at 0, so previous on the first video reloads it; from 2 it
                // plays index 1, and from 0 it replays index 0.
                currentIndex--;
                if (currentIndex >= 0) {
                    Log.d("playing at pos=>", "" + currentIndex);
                    videoView.stopPlayback();
                    videoView.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.VISIBLE);

                } else {
                    currentIndex = 0;
                    videoView.stopPlayback();
                    videoView.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.VISIBLE);
                    Log.d("playing at pos=>", "" + currentIndex);
                }
                videoView.setVideoURI((Uri) uriList.get(currentIndex));
                videoView.requestFocus();
                videoView.start();
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // Preparation of the current URI finished, so the indicator is hidden and playback
                // starts automatically.
                loadingIndicator.setVisibility(View.GONE);
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Errors are only logged with what and extra joined directly, e.g. what 1 and
                // extra 0 log as "Error(10)"; returning false leaves the rest to VideoView's
                // default handling.
                Log.d(VideoPlayerActivity.this.getPackageName(), String.format("Error(%s%s)", new Object[]{Integer.valueOf(what), Integer.valueOf(extra)}));
                return false;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Uses the same advance-or-finish rule as the next button, so the end of the last
            // video returns the result and closes the activity.
            public void onCompletion(MediaPlayer mp) {
                // if we're before the last file
                if (currentIndex !=  uriList.size() - 1 && currentIndex >= 0) {
                    currentIndex++;
                    Log.d("playing at pos=>", "" + currentIndex);
                    videoView.stopPlayback();
                    videoView.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoURI((Uri) uriList.get(currentIndex));
                    videoView.start();
                } else {
                    if (fizzId != null) {
                        PreferenceStore.setUpdate(VideoPlayerActivity.this, true);
                        Bundle fizzBundle;
                        Intent returnIntent;
                        if (completed) {
                            fizzBundle =  new Bundle();
                            returnIntent =  new Intent();
                            fizzBundle.putLong("id", Long.parseLong(fizzId));
                            fizzBundle.putString("release_date", releaseDate);
                            fizzBundle.putString("hasActorUpload",actorUpload);
                            fizzBundle.putString("showAdAfterFizz", showAdAfterFizz);
                        } else {
                            fizzBundle =  new Bundle();
                            returnIntent =  new Intent();
                            fizzBundle.putLong("id", Long.parseLong(fizzId));
                            fizzBundle.putString("showAdAfterFizz", showAdAfterFizz);
                        }
                        returnIntent.putExtras(fizzBundle);
                        setResult(900, returnIntent);
                    }
                    finish();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Playback stops before onBackPressed finishes the activity; no result is set on
                // this path.
                videoView.stopPlayback();
                onBackPressed();
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // Stops any playback still running when the activity is destroyed.
        videoView.stopPlayback();
    }
}
