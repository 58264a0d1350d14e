/*
 * Runs a camera screen that shows a live preview on a TextureView, counts down three seconds,
 * records an MP4 with MediaRecorder, and then offers a menu to play back, upload or discard the
 * clip. The record button swaps between startListener and stopListener. The countingDown,
 * recording and previewing flags together decide whether a tap starts the countdown, starts or
 * stops the recorder, and whether the texture shows the camera or a MediaPlayer. An
 * OrientationEventListener rotates the views as the device turns, and the quadrant it computes
 * also sets the recorder's orientation hint. Upload outcomes arrive through onResult, which
 * pendingResult defers to onResume while the fragment is paused or has no host listener.
 */
package fragments;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM;
import static android.widget.RelativeLayout.ALIGN_PARENT_TOP;
import static android.widget.RelativeLayout.CENTER_HORIZONTAL;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ClipDrawable;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torvivo.fizz.TorviVoApp;
import com.torvivo.fizz.connection.FizzConnectionManager;
import com.torvivo.fizz.connection.FizzResponseCallback;

import app.fragments.BaseListenerFragment;
import app.media.PermissionHelper;
import app.media.UploadFileFlow;
import app.share.AppUtils;
import app.share.MediaConfig;
import app.share.PreferenceStore;
import app.share.Refreshable;
import model.ContactInfo;
import res.DimenRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.Strings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the texture listener to bind the camera or the player to the surface, the response
 * callback to receive upload and request results, and Refreshable so info dialogs given this
 * fragment can leave the screen through refresh().
 */
public class VideoRecordFragment extends BaseListenerFragment implements TextureView.SurfaceTextureListener, FizzResponseCallback, Refreshable{
    private TextView timeText;
    private LinearLayout headerView;

    /**
     * Width and height picked in openCamera, then reused as the recorder's video size and by
     * configureTextureTransform; null until a camera has been opened once.
     */
    private Pair<Integer, Integer> previewSize;
    /**
     * True while the texture plays the recorded file instead of the live camera.
     */
    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * Runs on the main looper and re-posts a what=100 message every 100 ms while a recorder
     * exists, refreshing the elapsed-time label; releaseRecorder removes those messages to end the
     * loop.
     */
    private class TimerHandler extends Handler {

        public TimerHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ends the loop once the recorder has been released, so a message still queued does
            // nothing.
            if (recorder == null)
                return;

            recorder.getMaxAmplitude();

            // The next tick is scheduled before the label is updated, so the label refreshes about
            // ten times a second.
            Message msg2 = new Message();
            msg2.what = 100;

            timerHandler.sendMessageDelayed(msg2,100);

            // Example: 75,400 ms since start gives 75 seconds, shown as 01:15.
            long dif = System.currentTimeMillis()-recordStartTime;
            int seconds = (int)(dif/1000);
            String time = String.format("%02d:%02d",seconds/60,seconds%60);
            timeText.setText(time);

        }
    }


    private ImageButton recordButton;
    private ListView optionsList;

    private Camera.CameraInfo cameraInfo;

    /**
     * True from the moment an upload is started from the menu until onResult records its outcome,
     * or until starting the upload throws.
     */
    public boolean isSending() {
        return sending;
    }

    /**
     * Bits per second for the encoder; summed with audioBitRate and passed to the free-storage
     * lookup in onResume, whose result is treated as seconds left.
     */
    private final int videoBitRate =3000000;
    private final int audioBitRate =192000;
    private final int audioSampleRate =44100;

    /**
     * At or below this many seconds left, showRemainingTime shows a blocking dialog that leaves
     * the fragment; up to maxRecordSeconds it only reports the time left.
     */
    private final int warningSeconds = 60;
    private final int maxRecordSeconds = 180;


    private ImageView switchCameraButton;
    private ImageView previewButton;
    private ImageView previewImage;
    private TextureView textureView;


    private SurfaceTexture surfaceTexture;

    /**
     * Camera id passed to Camera.open. onCreateView sets it to 1 and the switch button toggles it
     * between 0 and 1; id 1 gets the countdown flow and a visible preview button, while any other
     * id starts recording on the first tap.
     */
    private int cameraFacing = -1;
    private int orientationDegrees = 0;
    /**
     * Quadrant from the orientation listener, in the range 0 to 4; quadrants 1 and 3 pick the
     * recorder's orientation hint and the texture rotation restored after recording.
     */
    private int orientation = 0;
    private int donation = -1;
    private int resultCode = -1;

    private long recordStartTime;
    private TimerHandler timerHandler = null;

    private boolean videoExists = false;
    private RelativeLayout previewLayout;

    private float rotation = -90;

    /**
     * onPause copies controlsVisible into controlsWereVisible, and onResume restores the controls
     * only if they were showing before the pause.
     */
    private boolean controlsVisible = true;
    private boolean controlsWereVisible = true;
    /**
     * Set when onResult cannot touch the UI; onResume then replays onResult with the saved
     * resultCode and uploadBundle.
     */
    private boolean pendingResult = false;

    private RelativeLayout overlayLayout;
    private LinearLayout bottomLayout;
    private FragmentActivity hostActivity;

    private RelativeLayout controlsLayout;

    private OrientationEventListener orientationListener;

    private RelativeLayout rootLayout;
    private RelativeLayout progressLayout;

    private TextView cancelText;
    private Dialog optionsDialog;

    private ClipDrawable countdownDrawable;

    /**
     * Read from the arguments and passed on to the invitation screen after a successful upload.
     */
    boolean specialCode = false;

    private Bundle uploadBundle;

    private boolean paused = false;
    private boolean sending;
    private boolean uploadSucceeded = false;
    /**
     * Defaults to true when the argument is absent; when true, a successful upload that is not
     * part of an invite stays on this screen.
     */
    private boolean inviteLoggedIn = true;
    private float aspectRatio;
    /**
     * Last layout chosen by applyPreviewLayout; selects which of the two play and stop icon sets
     * is used.
     */
    private boolean landscape = true;
    /**
     * Written on the main thread and read by the countdown thread, hence volatile. It is false
     * while the three-second countdown runs, and true once the button is armed to start or stop
     * the recorder.
     */
    private volatile boolean countingDown = false;
    private TextView countdownText;
    /**
     * The thread runs this many one-second steps; the label itself starts from the text set in
     * startListener.
     */
    private final int countdownStart = 3;//seconds to count down
    /**
     * -1 means unknown. onResume refreshes it from free storage, and prepareRecorder uses it as
     * the recorder's maximum duration.
     */
    private long secondsLeft = -1;
    private long videoId;
    private Bundle fragmentArgs;
    private Bundle uploadResponse = null;
    /**
     * Identity of the current countdown thread; an older thread that finds itself replaced
     * returns, so only the latest countdown sends ticks.
     */
    private volatile Thread countdownThread = null;

    private boolean producer = false;

    /**
     * First tap on camera 1: marks the button selected, rearms it with stopListener so a second
     * tap cancels the countdown, hides the controls and shows the overlay before the countdown
     * thread starts.
     */
    View.OnClickListener startListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            recordButton.setSelected(true); //record starting

            recordButton.setOnClickListener(stopListener);
            // Must be false before the thread starts, or the thread would send no ticks.
            countingDown = false;

            applyControlsVisibility(false);

            countdownText.setText("3");
            overlayLayout.setVisibility(VISIBLE);
            startCountdown();
        }
    };

    /**
     * countingDown selects its role. When false, a countdown is running, so the tap cancels it and
     * returns to the camera. When true, the countdown has finished or camera 0 is active, so the
     * tap starts or stops the recorder.
     */
    View.OnClickListener stopListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // There is nothing to record with when opening the camera failed or onPause released
            // it.
            if (camera == null) return;

            if (!countingDown) {
                // Setting the flag here makes the running countdown thread stop sending ticks.
                countingDown = true;
                showRecordedPreview();
                recordButton.setOnClickListener(startListener);
                recordButton.setSelected(false);
                overlayLayout.setVisibility(GONE);
                updatePlayButtonIcon();
            }
            else {
                // Disables the tapped view for one second so a quick double tap cannot start and
                // stop the recorder back to back; the re-enable runs on the timer handler's main
                // looper.
                view.setClickable(false);

                timerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 1000);

                if (recording) {
                    // stop recording and release recorder
                    countingDown = false;
                    stopRecording();
                }
                else {
                    // initialize video camera
                    if (!prepareRecorder())
                    {
                        // prepare didn't work
                        Toast.makeText(getActivity(),"Fail in prepareMediaRecorder()!\n - Ended -",Toast.LENGTH_LONG).show();
                    }
                    // Starting the recorder, updating the UI and sending the orientation report
                    // share one catch, so a failure in any of these steps shows the same toast.
                    try
                    {
                        countingDown = true;
                        recorder.start();
                        // Base time for the timer label, taken right after start so the first tick
                        // reads 00:00.
                        recordStartTime = System.currentTimeMillis();
                        timeText.setText("00:00");
                        timeText.setVisibility(VISIBLE);
                        applyControlsVisibility(false);

                        // Starts the 100 ms TimerHandler loop.
                        Message msg = new Message();
                        msg.what = 100;
                        timerHandler.sendMessageDelayed(msg, 100);

                        // Set only after start has returned, so onPause and the next tap call
                        // stopRecording only for a recorder that actually started.
                        recording = true;
                        trackStartRecording();

                        // Reports the quadrant and the rotations of several views as a JSON string
                        // through the connection manager; the user and device ids are filled only
                        // when a session exists.
                        JSONObject data = new JSONObject();
                        data.put("Orientation",orientation);
                        data.put("CameraOrientation",switchCameraButton.getRotation());
                        data.put("RootLayoutOrientation",rootLayout.getRotation());
                        data.put("ListViewOrientation",optionsList.getRotation());
                        data.put("TextureOrientation",textureView.getRotation());

                        String deviceId = "";
                        String userId = "";

                        if (FizzConnectionManager.getInstance().hasSession()) {
                            // The first element of the stored login pair is used as the user id.
                            Pair loginCreds = PreferenceStore.getLoginCredentials(getActivity().getApplicationContext());
                            userId = (String) loginCreds.first;
                            deviceId = FizzConnectionManager.getInstance().getDeviceKey();
                        }

                        FizzConnectionManager.getInstance().sendRequestWithArgs(data.toString(),deviceId,userId,null);


                    }catch (Exception e){
                        Toast.makeText(getActivity(),"Camera locked in another process !",Toast.LENGTH_LONG).show();
                    }

                }
                // Flips the selected state of the tapped view on every recording tap, whether it
                // started or stopped the recorder.
                view.setSelected(!view.isSelected());
            }
        }
    };

    /**
     * Landscape pins the preview panel to the parent's bottom, puts the play button at its top
     * center and uses the preview_video_play icon. Portrait pins the panel to the top and the
     * button to the bottom, and uses video_play. Either way it stores the choice in landscape,
     * which later selects the play and stop icons.
     */
    private void applyPreviewLayout(boolean isLandscapeOrientation) {
        int showIn = RelativeLayout.TRUE;
        RelativeLayout.LayoutParams previewParams;
        RelativeLayout.LayoutParams previewButtonParams;
        if(isLandscapeOrientation) {
            previewParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            previewParams.addRule(ALIGN_PARENT_BOTTOM, showIn);
            previewLayout.setLayoutParams(previewParams);
            previewButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            previewButtonParams.addRule(ALIGN_PARENT_TOP,showIn);
            previewButtonParams.addRule(CENTER_HORIZONTAL, showIn);
            previewButton.setLayoutParams(previewButtonParams);
            landscape = true;
            previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.preview_video_play, getActivity().getTheme()));
        }

        else{

            previewParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            previewParams.addRule(ALIGN_PARENT_TOP,showIn);
            previewLayout.setLayoutParams(previewParams);
            previewButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            previewButtonParams.addRule(ALIGN_PARENT_BOTTOM,showIn);
            previewButtonParams.addRule(CENTER_HORIZONTAL, showIn);
            previewButton.setLayoutParams(previewButtonParams);
            landscape = false;
            previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.video_play, getActivity().getTheme()));

            if (getActivity() == null) {
                return;
            }


            if (!isLandscapeOrientation) {
                previewParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                previewParams.addRule(ALIGN_PARENT_TOP,showIn);
                previewLayout.setLayoutParams(previewParams);
                previewButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                previewButtonParams.addRule(ALIGN_PARENT_BOTTOM,showIn);
                previewButtonParams.addRule(CENTER_HORIZONTAL, showIn);
                previewButton.setLayoutParams(previewButtonParams);
                landscape = false;
                previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.video_play, getActivity().getTheme()));
            }

            else {
                previewParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                previewParams.addRule(ALIGN_PARENT_BOTTOM,showIn);
                previewLayout.setLayoutParams(previewParams);
                previewButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                previewButtonParams.addRule(ALIGN_PARENT_TOP,showIn);
                previewButtonParams.addRule(CENTER_HORIZONTAL, showIn);
                previewButton.setLayoutParams(previewButtonParams);
                landscape = true;
                previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.preview_video_play, getActivity().getTheme()));
            }
        }

        // Requests a redraw of the root so the new layout rules show.
        rootLayout.invalidate();
    }

    /**
     * Created without a looper, so it posts to the looper of the thread that builds the fragment.
     * It receives one empty message per countdown second and reads the current number back from
     * the label, which makes the label itself the counter.
     */
    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(getActivity() != null) {

                // Example: a label of "3" becomes 2, then 1; the third tick reaches 0 and starts
                // recording.
                int remaining = Integer.parseInt(countdownText.getText().toString());
                remaining--;
                if(remaining == 0)
                {
                    // At zero, shows the stop icon that matches the current layout orientation.
                    if(landscape) {
                        previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.stop_button, getActivity().getTheme()));
                    }
                    else{
                        previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.video_stop_button_up, getActivity().getTheme()));
                    }

                    recordButton.setSelected(false); // record finished

                    overlayLayout.setVisibility(GONE);
                    // Arms stopListener with countingDown true and clicks it programmatically,
                    // which takes stopListener's start-recording branch.
                    countingDown = true;

                    recordButton.setOnClickListener(stopListener);
                    recordButton.performClick();
                }
                else{
                    // The label changes only while the countdown has not been cancelled.
                    if(countingDown == false) {
                        countingDown = false;
                        recordButton.setSelected(true); // record started
                        countdownText.setText(Integer.toString(remaining));
                    }
                }

            }
        }
    };

    /**
     * Does nothing while the options menu is visible. At 60 seconds or less left it blocks with a
     * not-enough-storage dialog whose only action leaves the fragment. From 61 to 180 it shows the
     * remaining time. Above 180, or at -1, nothing is shown.
     */
    private void showRemainingTime() {

        if(optionsList.getVisibility() == VISIBLE){
            return;
        }

        if (secondsLeft != -1 && secondsLeft <= warningSeconds) {
            AppUtils.showNonCancelableDialog(getActivity(), getActivity().getResources().getString(Strings.not_enough_storage), new Refreshable() {
                @Override
                public void refresh() {
                    popBackStack();
                }
            });
        }

        else if (secondsLeft != -1 && secondsLeft <= maxRecordSeconds) {
            StringBuilder remainingBuilder = new StringBuilder();

            // Example: 135 seconds gives 2 minutes and 15 seconds, formatted as "2 min 15 sec ";
            // below one minute the minutes part is left out.
            long minutes = (secondsLeft % 3600) / 60;
            if (minutes != 0) {
                remainingBuilder.append(minutes + " min ");
            }

            long seconds = secondsLeft % 60;
            remainingBuilder.append(seconds + " sec ");

            AppUtils.showNonCancelableDialog(getActivity(), String.format(getActivity().getResources().getString(Strings.remaining_recording_time), remainingBuilder.toString()), new Refreshable() {
                @Override
                public void refresh() {

                }
            });
        }
    }

    private void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Only camera id 1 shows the preview button; any other id makes it invisible but keeps its
     * space in the layout.
     */
    private void setPreviewButtonVisible(int cameraFacing) {
        if (cameraFacing == 1) {
            previewButton.setVisibility(VISIBLE);
        }

        else {
            previewButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Also turns the orientation listener on or off, so the layout stops rotating while a
     * countdown or recording runs and rotates again once the controls return.
     */
    private void applyControlsVisibility(boolean isVisible) {
        controlsVisible = isVisible;
        if (isVisible) {
            switchCameraButton.setVisibility(VISIBLE);
            controlsLayout.setVisibility(VISIBLE);
            cancelText.setVisibility(VISIBLE);
            orientationListener.enable();

        }
        else {
            switchCameraButton.setVisibility(GONE);
            controlsLayout.setVisibility(GONE);
            cancelText.setVisibility(GONE);
            orientationListener.disable();

        }
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera openCamera() {
        // Opens camera cameraFacing, stores its info and picks a size. An exact 1280x720 wins at
        // once; otherwise the size whose width/height ratio is nearest aspectRatio wins, with ties
        // going to the size that is at least as large. If an exception follows a successful open,
        // the camera is still returned, possibly only partly configured.
        Camera c = null;
        try {
            c = Camera.open(cameraFacing); // attempt to get a Camera instance
            cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraFacing, cameraInfo);

            Camera.Parameters params = c.getParameters();
            int width = 0;
            int height = 0;
            // Starts at 0x0 so the first tie comparison in the loop has a size to compare against.
            previewSize = new Pair<>(width, height);

            // Video sizes come first because the same size is passed to the recorder later;
            // preview sizes are the fallback when that list is null or empty.
            List<Camera.Size> sizes = params.getSupportedVideoSizes();
            if (sizes == null || sizes.size() == 0)
                sizes = params.getSupportedPreviewSizes();

            // The sentinel -1 lies aspectRatio + 1 away from the target, so a first size closer
            // than that is taken.
            float current = -1;
            for (Camera.Size size : sizes) {
                width = size.width;
                height = size.height;
                float currentRatio = (width*1f)/height;
                // Example with aspectRatio 1.78 (a 1080x1920 portrait screen): 1280x720 ends the
                // search at once; without it, 1920x1080 at 1.78 beats 640x480 at 1.33.
                if(width == 1280 && height==720){
                    previewSize = new Pair<>(size.width, size.height);
                    break;
                }

                if (Math.abs(currentRatio - aspectRatio) < Math.abs(current - aspectRatio)) {
                    previewSize = new Pair<>(size.width, size.height);
                    current = currentRatio;
                    continue;
                }

                // Equal distance, for example 1920x1080 after 960x540, which share a ratio, keeps
                // the size that is at least as large in both dimensions.
                if (Math.abs(currentRatio - aspectRatio) == Math.abs(current - aspectRatio)){
                    if(previewSize.first <= size.width && previewSize.second <= size.height)
                        previewSize = new Pair<>(size.width, size.height);
                }
            }

            // The size and the focus mode take effect together in setParameters below; a rejected
            // value throws there and lands in the catch.
            params.setPreviewSize(previewSize.first, previewSize.second);

            // Continuous video focus is set only when the camera lists it.
            List<String> FocusModes = c.getParameters().getSupportedFocusModes();
            if (FocusModes != null && FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            c.setParameters(params);
        }
        catch (Exception e){
            // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }


    /**
     * Camera 1 gets the countdown start listener; other ids arm stopListener with countingDown
     * true, so their first tap starts recording immediately.
     */
    private void setRecordButtonListener(int cameraFacing) {
        if (cameraFacing == 1) {
            recordButton.setOnClickListener(startListener);

        } else {
            countingDown = true;
            recordButton.setOnClickListener(stopListener);

        }
    }


    /**
     * Replaces the camera field with a newly opened camera, binds it to the saved surface texture
     * and starts the preview; failures are logged, not rethrown.
     */
    private void startCameraPreview() {
        try {
            camera = openCamera(); // Local object of camera
            if (camera == null) {
                Toast.makeText(getActivity(),"Fail to get Camera",Toast.LENGTH_LONG).show();
            }
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        }
        catch (Exception e) {
            Log.d("Cannot Load Camera", "Exception " + Log.getStackTraceString(e));
        }
    }

    /**
     * The bundle becomes the fragment arguments: onCreate reads the flags from it, and it is kept
     * as fragmentArgs for the upload target id, the actor id and invite routing.
     */
    public static VideoRecordFragment newInstance(Bundle params) {
        VideoRecordFragment fragment = new VideoRecordFragment();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * Builds a new MediaRecorder on the unlocked camera with camcorder audio and camera video,
     * MPEG-4 output with H.264 and AAC at the class bit rates, the chosen size and 30 fps. Returns
     * false if the camera cannot be unlocked or if prepare throws; the prepare failures also
     * release the recorder.
     */
    private boolean prepareRecorder(){
        recorder = new MediaRecorder();

        try
        {
            // The camera has to be unlocked before setCamera so MediaRecorder can drive it;
            // releaseRecorder locks it again afterwards.
            camera.unlock();
        }catch (Exception e)
        {
            return false;
        }
        recorder.setCamera(camera);


        // Quadrant 3 records with a 0 degree hint and quadrant 1 with 180; other quadrants leave
        // the recorder's default.
        if (orientation == 3) {
            recorder.setOrientationHint(0);
        }
        else if (orientation == 1) {
            recorder.setOrientationHint(180);
        }

        // MediaRecorder requires the sources before the output format, and the format before the
        // encoders and sizes; calling these out of order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);

        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(audioSampleRate);
        recorder.setVideoSize(previewSize.first,previewSize.second);
        recorder.setVideoEncodingBitRate(videoBitRate);
        recorder.setVideoFrameRate(30);
        recorder.setAudioEncodingBitRate(audioBitRate);

        videoFile = null;
        int counter = 0;

        // Probes myRecordVideo0.mp4, myRecordVideo1.mp4 and so on in the app's files directory and
        // keeps the first name not yet taken; for example, if 0 and 1 exist the output goes to
        // myRecordVideo2.mp4.
        do {
            videoFile = new File(getActivity().getFilesDir(), "myRecordVideo" + counter +".mp4");
            counter++;
        } while(videoFile.exists());

        recorder.setOutputFile(videoFile.toString());

        // The limit is set only when both the long and its int conversion are non-negative, so the
        // unknown value -1 sets no limit; for example, 600 seconds left gives a 600,000 ms
        // maximum.
        int sec = AppUtils.toIntSafe(secondsLeft);
        if(secondsLeft >= 0 && sec >= 0) {
            recorder.setMaxDuration(sec * 1000);
        }

        // Reaching the maximum duration is reported as running out of space and then stops the
        // recording the same way a user tap does.
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    AppUtils.showInfoDialog(getActivity(), "Recording stopped because your device is out of space", new Refreshable() {
                        @Override
                        public void refresh() {
                            // do nothing
                        }
                    });

                    stopRecording();
                }
            }
        });

        try {
            recorder.prepare();

        } catch (IllegalStateException e) {
            releaseRecorder();
            return false;
        } catch (IOException e) {
            releaseRecorder();
            return false;
        }
        return true;
    }

    /**
     * Nulls the field after release, so stopListener's null check sees no camera.
     */
    private void releaseCamera() {
        if (camera != null){
            camera.release();        // release the camera for other applications
            camera = null;
        }
    }

    /**
     * Stops the timer loop first, then resets and releases the recorder and takes the camera back
     * with lock. With no recorder, only the timer messages are removed.
     */
    private void releaseRecorder()
    {
        timerHandler.removeMessages(100);
        if (recorder != null) {
            recording = false;
            // clear recorder configuration
            recorder.reset();
            // release the recorder object
            recorder.release();
            recorder = null;
            // Lock camera for later use i.e taking it back from MediaRecorder.
            try {
                // Lock failures are ignored, including when the camera has already been released.
                camera.lock();
            }catch (Exception e)
            {
            }
        }
    }

    /**
     * Returns the screen to camera mode. It rearms the record button for the current camera, shows
     * the controls, deletes the current videoFile and, if playback was showing, switches the
     * texture back to the live camera through updatePreview.
     */
    private void showRecordedPreview() {
        setRecordButtonListener(cameraFacing);
        applyControlsVisibility(true);

        if (videoFile != null) {
            videoFile.delete();
        }

        if (previewLayout.getVisibility() != VISIBLE) {
            previewLayout.setVisibility(VISIBLE);
        }

        // Quadrants 1 and 3 restore the texture rotation the orientation listener uses for them,
        // 270 and 90 degrees.
        if (orientation == 3) {
            textureView.setRotation(90);
        }
        else if (orientation == 1) {
            textureView.setRotation(270);
        }

        if (previewing) {
            previewing = false;
            updatePreview();
        }
    }
    /**
     * Like showRecordedPreview but keeps the recorded file and leaves the controls alone; the
     * preview button is hidden again when the options menu is visible.
     */
    private void resetPreviewUi() {
        setRecordButtonListener(cameraFacing);
        previewButton.setVisibility(VISIBLE);

        if (orientation == 3) {
            textureView.setRotation(90);
        }
        else if (orientation == 1) {
            textureView.setRotation(270);
        }

        if (previewing) {
            previewing = false;
            updatePreview();
        }

        if(optionsList.getVisibility() == VISIBLE){
            previewButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * True only between a successful recorder.start and stopRecording or releaseRecorder.
     */
    boolean recording;

    /**
     * Reads the option flags from the arguments and creates the timer handler on the main looper.
     * The handler must exist before releaseRecorder runs, and onPause may call it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentArgs = getArguments();
            inviteLoggedIn = getArguments().getBoolean("inviteLoggedIn", true);

            if (getArguments().containsKey("specialCode")) {

                specialCode = getArguments().getBoolean("specialCode",false);
            }

            if (getArguments().containsKey("donation")) {
                donation = getArguments().getInt("donation", -1);
            }
            if (getArguments().containsKey("isProducer")) {
                producer = getArguments().getBoolean("isProducer",false);
            }
            getArguments().containsKey("is_actor");

            // A static flag, so every new instance created with arguments resets it.
            videoUploaded = false;
        }
        hostActivity = getActivity();
        timerHandler = new TimerHandler(Looper.getMainLooper());


    }

    /**
     * Applies the button rotation and root rotation chosen by the orientation listener. A root
     * rotation of 0 selects the landscape preview layout and any other value portrait. A button
     * rotation of 0 hides the preview button and the bottom bar; otherwise both show, except that
     * the preview button stays hidden while the menu is up.
     */
    private void updateRotation(float rotateButtons, float rotateLayout) {
        switchCameraButton.setRotation(rotateButtons);
        rootLayout.setRotation(rotateLayout);



        if(rotateLayout == 0){
                applyPreviewLayout(true);

        }
        else{
            applyPreviewLayout(false);

        }

        if(rotateButtons == 0){
            previewButton.setVisibility(INVISIBLE);
            bottomLayout.setVisibility(INVISIBLE);
        }
        else{
            if (optionsList.getVisibility() == VISIBLE) {
                previewButton.setVisibility(INVISIBLE);
            } else {
                setPreviewButtonVisible(cameraFacing);
            }
            bottomLayout.setVisibility(VISIBLE);
        }

        // While the menu is visible it is counter-rotated: buttons at 90 with the root at 0 or 180
        // turn it 90, buttons at 0 with the root at 180 turn it 180, and any other pair resets it
        // to 0.
        if (optionsList.getVisibility() == VISIBLE) {
            if((rotateButtons == 90f && rotateLayout == 0f) || (rotateButtons == 90f && rotateLayout == 180f)) {
                optionsList.setRotation(90);
            } else if (rotateButtons == 0f && rotateLayout == 180f) {
                optionsList.setRotation(180);
            } else {
                optionsList.setRotation(0);
            }
        }
    }

    /**
     * Inflates the layout and wires every view and listener. The camera is opened later in
     * onResume and bound when the texture becomes available. If myRecordVideo0.mp4 already exists,
     * the screen opens on the options menu so that file can be previewed, sent again or deleted.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        previewing =false;
        View view = inflater.inflate(LayoutRes.fragment_video_record, container, false);
        // An idle player that updatePreview resets and releases before it creates the player for
        // the recorded file.
        player = new MediaPlayer();

        textureView = (TextureView) view.findViewById(IdRes.textureView);
        textureView.setSurfaceTextureListener(this);

        timeText = (TextView) view.findViewById(IdRes.timeText);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Height over width of the display, for example 1920/1080 ≈ 1.78 on a portrait 1080x1920
        // screen; openCamera matches camera sizes against it.
        aspectRatio = (metrics.heightPixels*1f)/metrics.widthPixels;
        // The texture is sized with height and width swapped and then rotated 90 degrees, so a
        // landscape camera frame fills the portrait screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                metrics.heightPixels, metrics.widthPixels, Gravity.CENTER
        );

        textureView.setRotation(90);
        textureView.setLayoutParams(params);

        rootLayout = (RelativeLayout) view.findViewById(IdRes.rootLayout);


        ImageView image = (ImageView) view.findViewById(IdRes.donationLayout);
        // The image's drawable must be a ClipDrawable or the cast throws; at level 0 it is fully
        // clipped.
        countdownDrawable = (ClipDrawable) image.getDrawable();
        countdownDrawable.setLevel(0);

        cameraFacing = 1;

        switchCameraButton = (ImageView) view.findViewById(IdRes.switchCameraButton);
        switchCameraButton.setImageResource(DrawableRes.switch_camera);

        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between ids 0 and 1 and rearms the record button for the new id.
                // releaseCamera then clears the field, and updatePreview opens the new camera
                // unless playback is showing.
                cameraFacing = (cameraFacing == 0) ? 1 : 0;

                setPreviewButtonVisible(cameraFacing);
                setRecordButtonListener(cameraFacing);
                trackSwitchCamera();

                releaseCamera();
                updatePreview();
            }
        });

        recordButton = (ImageButton) view.findViewById(IdRes.recordButton);
        recordButton.setOnClickListener(startListener);

        previewImage = (ImageView) view.findViewById(IdRes.previewImage);

        previewLayout = (RelativeLayout) view.findViewById(IdRes.previewLayout);
        previewLayout.setVisibility(INVISIBLE);

        // Ignores a reading within 5 degrees of the last accepted one, so small jitter does not
        // redo the layout. Otherwise (degrees + 45) / 90 picks the quadrant: 0–44 gives 0, 45–134
        // gives 1, 135–224 gives 2, 225–314 gives 3 and 315–359 gives 4, which goes to default;
        // the unknown reading -1 also gives 0.
        orientationListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_UI) {
            @Override
            public void onOrientationChanged(int degrees) {
                if ( Math.abs(  (Math.abs(orientationDegrees) - Math.abs(degrees)) ) > 5 ){
                    orientationDegrees = degrees;
                    orientation = (orientationDegrees + 45) / 90;
                    switch (orientation) {
                        case 0 :
                            // Visibility changes are skipped while the options menu is up, but the
                            // rotations below still apply.
                            if(optionsList.getVisibility() != View.VISIBLE){
                                previewImage.setVisibility(VISIBLE);
                                previewLayout.setVisibility(INVISIBLE);
                                previewButton.setVisibility(INVISIBLE);
                                bottomLayout.setVisibility(INVISIBLE);
                            }

                            textureView.setRotation(90);

                            updateRotation(0,0);


                            break;
                        // Quadrant 1 shows the preview panel, rotates the root 180 degrees and the
                        // texture 270.
                        case 1 :
                            if(optionsList.getVisibility() != View.VISIBLE){
                                previewImage.setVisibility(INVISIBLE);
                                previewLayout.setVisibility(VISIBLE);
                            }
                            rotation = -90;
                            textureView.setRotation(270);

                            updateRotation(90,180);

                            break;
                        // Quadrant 2 hides the panel and rotates only the root, leaving the
                        // texture's rotation as it was.
                        case 2 :
                            if(optionsList.getVisibility() != View.VISIBLE){
                                previewImage.setVisibility(VISIBLE);
                                previewLayout.setVisibility(INVISIBLE);

                                previewButton.setVisibility(INVISIBLE);
                                bottomLayout.setVisibility(INVISIBLE);
                            }

                            updateRotation(0,180);
                            break;
                        // Quadrant 3 shows the panel and keeps the root unrotated, with the
                        // texture at 90.
                        case 3 :
                            if(optionsList.getVisibility() != View.VISIBLE){
                                previewImage.setVisibility(INVISIBLE);
                                previewLayout.setVisibility(VISIBLE);
                            }
                            rotation = 90;
                            textureView.setRotation(90);

                            updateRotation(90,0);
                            break;
                        // Quadrant 4 only hides the panel and bottom bar; no rotation is applied.
                        default:
                            if(optionsList.getVisibility() != View.VISIBLE){
                                previewButton.setVisibility(INVISIBLE);
                                previewImage.setVisibility(VISIBLE);
                                previewLayout.setVisibility(INVISIBLE);
                                bottomLayout.setVisibility(INVISIBLE);
                            }
                            break;
                    }
                }
            }
        };

        optionsDialog = new Dialog(getActivity());
        optionsDialog.getWindow().setBackgroundDrawableResource(DrawableRes.rect_white_line);
        // Base labels of the menu; getView relabels rows 1 and 2 when a previous video exists, and
        // the click handler switches on the label stored in the row's tag.
        final String[] options = {"PREVIEW", "ADD TO FIZZ", "RECORD AGAIN"};

        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The back key in this dialog dismisses it, deletes the current video file and leaves the
        // fragment.
        optionsDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // To dismiss the fragment when the back-button is pressed.
                    // Remove Video File
                    optionsDialog.dismiss();
                    if (videoFile != null)
                        videoFile.delete();
                    getActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });

        // Added above the menu only when a previous video is found, and removed on delete or
        // record again.
        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutRes.listview_header, null);


        optionsList = (ListView) view.findViewById(IdRes.optionsListView);
        // The menu starts rotated 90 degrees to match the default rotated texture.
        optionsList.setRotation(90);
        optionsList.setVisibility(View.GONE);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(),
                LayoutRes.listview_vrf,
                options
        ) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                String title = getItem(position);
                // Example: with videoExists the rows read PREVIEW, SEND AGAIN and DELETE.
                if (position == 1 && videoExists) {
                    title = "SEND AGAIN";
                }
                if (position == 2 && videoExists) {
                    title = "DELETE";
                }
                // Reuses convertView when one is given. The label is also stored as the tag, so
                // the click handler sees the displayed text rather than the base array.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(LayoutRes.listview_vrf, null);
                }
                TextView lst = (TextView) convertView.findViewById(android.R.id.text1);
                lst.setText(title);
                lst.setTag(title);
                return convertView;
            }
        };

        optionsList.setAdapter(adapter);

        optionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                View txtView = view.findViewById(android.R.id.text1);

                // Rows without a tagged text view, such as the header, keep "unknown" and match no
                // case.
                String item = "unknown";
                if (txtView != null && txtView.getTag() != null)
                    item = txtView.getTag().toString();

                switch (item) {
                    // Both labels shrink the menu to the warning height, drop the header, clear
                    // videoExists and return to the camera through showRecordedPreview, which
                    // deletes the file.
                    case "DELETE":
                    case "RECORD AGAIN":
                        timeText.setText("00:00");
                        trackRecordAgain();
                        setOptionsListHeight(DimenRes.list_view_warning_height);
                        optionsList.removeHeaderView(headerView);

                        videoExists = false;
                        showRecordedPreview();
                        setPreviewButtonVisible(cameraFacing);

                        break;
                    // The first tap releases the camera and switches the texture to playback;
                    // while playback is already active, a tap restarts the current player from the
                    // beginning.
                    case "PREVIEW":
                        controlsVisible = false;
                        orientationListener.disable();

                        previewButton.setVisibility(INVISIBLE);
                        trackPreviewEvent();
                        bottomLayout.setVisibility(INVISIBLE);

                        if (!previewing) {
                            textureView.setRotation(90);
                            releaseCamera();
                            previewing = true;
                            updatePreview();
                        }

                        else {
                            if (player != null) {
                                player.seekTo(0);
                                player.start();
                            }
                        }
                        break;
                    case "SEND":
                    case "ADD TO FIZZ":
                    case "SEND AGAIN":
                        // Without a network only a message dialog shows, and the menu stays
                        // visible because of the check after the switch.
                        if (!AppUtils.isNetworkConnected(getActivity())) {
                            AppUtils.showMessageDialog(getActivity(), getActivity().getResources().getString(Strings.no_internet_connection), new Refreshable() {
                                @Override
                                public void refresh() {
                                    // do nothing
                                }
                            });

                        } else {
                            // An upload locks the UI: the orientation listener stops, the bottom
                            // bar hides, and the progress overlay shows, turned 180 degrees when
                            // the root is. sending stays true until onResult.
                            controlsVisible = false;
                            orientationListener.disable();

                            trackUpload();
                            bottomLayout.setVisibility(INVISIBLE);

                            sending = true;

                            try {
                                progressLayout.setVisibility(View.VISIBLE);
                                if (rootLayout.getRotation() == 180) {
                                    Log.d("true", "it is rotated");
                                    progressLayout.setRotation(180);


                                }
                                fizzSending = true;
                                // Reads the target id from the arguments, 0 when the key is
                                // absent, and uploads the current video path as the only file.
                                final Long fizzId = fragmentArgs.getLong("fizz_id");
                                final ArrayList<String> filePaths = new ArrayList<String>() {{
                                    add(videoFile.getAbsolutePath());
                                }};

                                // All three callbacks are empty. The flow singleton's listener
                                // field is overwritten with this one before the upload starts.
                                UploadFileFlow.UploadListener listener = new UploadFileFlow.UploadListener() {
                                    @Override
                                    public void onStart(int progress, int total, UploadFileFlow.UploadItem item) {
                                    }

                                    @Override
                                    public void onProgress(int progress, int total, UploadFileFlow.UploadItem item, long read, long write) {
                                    }


                                    @Override
                                    public void onCompleted(int progress, int total) {
                                    }
                                };

                                UploadFileFlow.getInstance().listener = listener;
                                UploadFileFlow.getInstance().startUploads(fizzId, false, filePaths);

                            } catch (Exception e) {
                                progressLayout.setVisibility(View.INVISIBLE);
                                sending = false;
                                Bundle args = new Bundle();
                                args.putString("message", "Exception was happened during sending video");
                                AppUtils.showErrorsDialog(getActivity(), args);
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        }
                        break;
                }

                // After any choice the menu closes while the network is up; without a network it
                // stays so the user can try again.
                if (AppUtils.isNetworkConnected(getActivity()))
                    optionsList.setVisibility(View.GONE);
            }
        });

        progressLayout = (RelativeLayout) view.findViewById(IdRes.progressBar);
        previewButton = (ImageView) view.findViewById(IdRes.previewButton);

        bottomLayout = (LinearLayout) view.findViewById(IdRes.bottomLayout);

        // Buttons
        controlsLayout = (RelativeLayout) view.findViewById(IdRes.controlsLayout);
        cancelText = (TextView) view.findViewById(IdRes.cancelTextView);

        // Discards the current video file before leaving the screen.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoFile != null) {
                    videoFile.delete();
                }
                popBackStack();
            }
        });

        countdownText = (TextView) view.findViewById(IdRes.countdownText);

        overlayLayout = (RelativeLayout) view.findViewById(IdRes.overlayLayout);

        // Only myRecordVideo0.mp4 is checked; when present it becomes the current videoFile, and
        // the menu opens at full height with the header.
        File mainDir = getActivity().getFilesDir();
        File vFile = new File(mainDir, "myRecordVideo0.mp4");
        videoExists = vFile.exists();
        if (videoExists) {
            videoFile = vFile;
            previewImage.setVisibility(INVISIBLE);
            setOptionsListHeight(DimenRes.list_view_max_height);
            optionsList.addHeaderView(headerView);
            optionsList.setVisibility(VISIBLE);
        }
        else {
            previewImage.setVisibility(VISIBLE);
            optionsList.setVisibility(GONE);
        }

        return (view);
    }

    /**
     * Takes a dimension resource id, resolves it to pixels, truncates it to an int and re-lays out
     * the menu.
     */
    private void setOptionsListHeight(Integer height) {
        float heightPixels = getActivity().getResources().getDimension(height);
        optionsList.getLayoutParams().height = (int) heightPixels;
        optionsList.requestLayout();
    }

    /**
     * Picks the play icon that matches the layout last applied by applyPreviewLayout.
     */
    private void updatePlayButtonIcon() {
        if(landscape) {
            previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.preview_video_play, getActivity().getTheme()));
        }
        else{
            previewButton.setImageDrawable(getResources().getDrawable(DrawableRes.video_play, getActivity().getTheme()));
        }
    }



    /**
     * Opens the message-recording screen through the host listener with the phone number, the
     * remaining entries, the invited contact and multipleInvite set to true.
     */
    private void openInviteFragment(String phoneNumber, ArrayList<ContactInfo> fizzDetails, ContactInfo invitedActor) {
        Bundle args = new Bundle();
        args.putString("phone_number", phoneNumber);
        args.putParcelableArrayList("fizz_details", fizzDetails);
        args.putParcelable("invitedActor", invitedActor);
        args.putBoolean("multipleInvite", true);
        listener.showFragment(MediaConfig.FragmentId.RECORD_MESSAGE_FRAGMENT_ID.ordinal(), args);
    }

    boolean previewing = false;
    private MediaRecorder recorder;

    private Camera camera;

    /**
     * Static, so it is shared by every instance of this fragment and survives its destruction.
     */
    public static File videoFile;
    public static boolean videoUploaded = false;
    public static int uploadId = -1;
    /**
     * onResult appends each non-zero id returned by a successful upload.
     */
    public static ArrayList fizzVideoIds = new ArrayList<>();

    /**
     * onResult and uploadVideo read only the first entry; a successful final result replaces the
     * list with an empty one.
     */
    public static ArrayList<FizzUpload> uploadItems;

    public static SparseBooleanArray uploadSelection;
    public static boolean fizzSending = false;

    /**
     * Pairs a target id, the video file and an actor id with the upload id, which stays -1 until
     * onResult stores the id from a successful response.
     */
    public static class FizzUpload {
        Long fizzId = null;
        File videoFile = null;
        Long actorId;

        int uploadId = -1;

        public FizzUpload(Long fizzId, File videoFile, Long actorId) {
            this.fizzId = fizzId;
            this.videoFile = videoFile;
            this.actorId = actorId;
        }

        public int getUploadId() {
            return uploadId;
        }

        public Long getFizzId() {
            return fizzId;
        }

        public Long getActorId() {
            return actorId;
        }

        public void setUploadId(int uploadId) {
            this.uploadId = uploadId;
        }
    }

    /**
     * Restores the controls and the options menu before stopping the recorder, so the UI comes
     * back even if stop throws. recorder.stop throws when no valid data was recorded, for example
     * after a very short take; that exception is ignored, and releaseRecorder runs in every case.
     */
    private void stopRecording() {
        trackStopRecording();
        updatePlayButtonIcon();

        controlsLayout.setVisibility(VISIBLE);
        cancelText.setVisibility(VISIBLE);
        switchCameraButton.setVisibility(VISIBLE);

        recordButton.setOnClickListener(startListener);
        optionsList.setVisibility(VISIBLE);
        previewLayout.setVisibility(INVISIBLE);
        controlsVisible = true;
        orientationListener.enable();

        try {
            recorder.stop();
        } catch (Exception e) {
            // Ignore
        } finally {
            releaseRecorder();
            recording = false;
        }

        // The menu was just made visible, so the preview button is hidden.
        if (optionsList.getVisibility() == VISIBLE) {
            previewButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Reports the new camera through AppUtils.showUnusedDialog; id 0 is labelled rear and id 1
     * front.
     */
    private void trackSwitchCamera() {
        if (cameraFacing == 0) {
            AppUtils.showUnusedDialog(getActivity(), "ui_action", "button_press", "switch_to_rear_camera");
        }

        else if (cameraFacing == 1) {
            AppUtils.showUnusedDialog(getActivity(), "ui_action", "button_press", "switch_to_front_camera");
        }
    }

    private void trackPreviewEvent() {
        AppUtils.showUnusedDialog(getActivity(), "ui_action", "button_press", "preview_video");
    }

    private void trackRecordAgain() {
        AppUtils.showUnusedDialog(getActivity(), "ui_action", "button_press", "record_video_again");
    }

    private void trackUpload() {
        AppUtils.showUnusedDialog(getActivity(), "ui_action", "button_press", "upload_video");
    }

    /**
     * Passes 1 as the last argument for camera 0 and 0 for camera 1.
     */
    private void trackStartRecording() {
        if (cameraFacing == 0) {
            AppUtils.showUnusedIconDialog(getActivity(), "ui_action", "button_press", "start_video_recording", 1);
        }

        else if (cameraFacing == 1) {
            AppUtils.showUnusedIconDialog(getActivity(), "ui_action", "button_press", "start_video_recording", 0);
        }
    }

    private void trackStopRecording() {
        AppUtils.showUnusedDialog(getActivity(), "ui_action", "button_press", "stop_video_recording");
    }

    /**
     * Scales the texture horizontally by wr/hr, where hr = previewHeight/viewHeight and wr =
     * previewWidth/viewWidth, then shifts it. Example: a 1280x720 preview on a 1920x1080 view
     * gives hr = 720/1080 ≈ 0.667 and wr = 1280/1920 ≈ 0.667, so the x scale is 1, and the y shift
     * (viewWidth - viewWidth*wr/hr)/2 is 0.
     */
    private void configureTextureTransform(int viewWidth, int viewHeight) {
        int previewWidth = -1;
        int previewHeight = -1;
        if (previewSize != null) {
            previewWidth = previewSize.first;
            previewHeight = previewSize.second;
        }

        float hr = previewHeight/(viewHeight*1f);
        float wr = previewWidth/(viewWidth*1f);
        Matrix transform = new Matrix();
        transform.setScale(wr/hr, 1f);

        textureView.setTransform(transform);
        textureView.setTranslationX((viewHeight - ((viewHeight*wr)/wr))/2f);
        textureView.setTranslationY((viewWidth - ((viewWidth*wr)/hr))/2f);
    }

    private MediaPlayer player;

    /**
     * Saves the texture for later binding and applies the transform. It then binds whichever
     * source is active: the camera, with its preview restarted, when not previewing, or otherwise
     * the player.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfTex, int width, int height) {
        try {
            surfaceTexture = surfTex;
            configureTextureTransform(width, height);
            if (previewing == false){
                if (camera != null) {
                    camera.stopPreview();
                    camera.setPreviewTexture(surfTex);
                    camera.startPreview();
                }
            }else if(player != null) {
                player.setSurface(new Surface(surfaceTexture));
            }

        }

        catch (IOException exp) {
        }
    }

    /**
     * Rebinds only the camera; any exception, including one from a missing camera, is ignored.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfTex, int width, int height) {
        try {
            surfaceTexture = surfTex;
            configureTextureTransform(width, height);
            if(previewing == false){
                camera.stopPreview();
                camera.setPreviewTexture(surfTex);
                camera.startPreview();
            }

        } catch (Exception exp) {
            //Ignore
        }
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Switches the texture between the live camera and playback. With previewing false it frees
     * any player, opens the camera and shows the bottom bar. With previewing true it creates a new
     * player for videoFile on the saved surface. Errors are only logged.
     */
    public void updatePreview() {
        try {
            if (previewing == false) {
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                startCameraPreview();
                bottomLayout.setVisibility(VISIBLE);
            } else {
                Uri uri = Uri.fromFile(videoFile);
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow directly.
                player = MediaPlayer.create(getActivity(), uri);
                player.setSurface(new Surface(surfaceTexture));

                // When playback ends, the menu returns and rotation is re-enabled. resetPreviewUi
                // then clears previewing, so updatePreview releases this player and reopens the
                // camera.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        recordButton.setOnClickListener(startListener);
                        optionsList.setVisibility(VISIBLE);
                        controlsVisible = true;
                        orientationListener.enable();

                        resetPreviewUi();
                    }
                });

                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        player.start();
                    }
                });
                player.start();
            }
        } catch (Exception e) {
            Log.d("VideoRecordFragment", "Exception " + Log.getStackTraceString(e));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stops or discards any recorder, remembers whether the controls were visible, hides them
     * (which also stops the orientation listener) and releases the camera. paused = true makes
     * onResult defer its UI work.
     */
    @Override
    public void onPause() {
        paused = true;

        if (recording) {
            stopRecording();
        } else {
            releaseRecorder();
        }

        controlsWereVisible = controlsVisible;
        applyControlsVisibility(false);

        releaseCamera();


        recordButton.setSelected(false);
        super.onPause();
    }

    /**
     * For request code 905 the fragment is left unless every permission was granted; other codes
     * go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 905: {
                if (!PermissionHelper.getInstance().allGranted(grantResults)) {
                    popBackStack();
                }

                return;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Replays a deferred onResult if one is pending. Otherwise it reopens the live camera when not
     * in playback and restores the controls if they were visible before the pause. In both cases
     * it then refreshes secondsLeft and shows the storage dialog when needed.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        if (pendingResult) {
            pendingResult = false;
            onResult(uploadSucceeded, resultCode, uploadBundle);
        }
        else {
            try {
                if (previewing == false) {
                    startCameraPreview();

                    if (controlsWereVisible) applyControlsVisibility(true);
                }

            } catch (Exception e) {
                Log.d("VideoRecordFragment", "Exception "+Log.getStackTraceString(e));
            }
        }
        // Uses the combined rate of 3,192,000 bits per second; a result of 150, for example, shows
        // a remaining time of "2 min 30 sec ".
        secondsLeft = AppUtils.getFreeStorageUnits(getActivity(), videoBitRate + audioBitRate);
        if (secondsLeft != -1) {
            showRemainingTime();
        }

        Log.d("Seconds Left", "" + secondsLeft);
    }

    /**
     * Handles responses to several requests, told apart by resultCode. 607 returns without further
     * action. 606 settles the upload status and then either starts the file upload or sends a
     * rating of 0. Any other code is treated as the final upload result, which updates the static
     * upload state and routes to the next screen.
     */
    @Override
    public void onResult(boolean success, int resultCode, Bundle data) {
        Activity activity = getActivity();

        if (resultCode == 607) {

            if (data != null) {
                data.getString("status", "").contentEquals("success");
            }
            return;
        }

        else  if (resultCode == 606) {

            if (activity != null) {

                // A status of failed or success in the bundle overrides the success flag; any
                // other status, or none, falls back to the flag.
                if (data != null && data.containsKey("status")) {
                    if (data.getString("status").contentEquals("failed")) {
                        uploadSucceeded = false;
                    }
                    else if (data.getString("status").contentEquals("success")) {
                        uploadSucceeded = true;
                    }
                    else {
                        uploadSucceeded = success;
                    }
                }

                else {
                    uploadSucceeded = success;
                }

                if(uploadSucceeded) {
                    // The id may arrive as a String or as an Integer; either becomes the upload id
                    // of the first queued item.
                    Object obj = data != null ? data.get("id") : null;
                    if (obj instanceof String)
                        uploadItems.get(0).setUploadId(new Integer(data.getString("id")));
                    else if (obj instanceof Integer)
                        uploadItems.get(0).setUploadId(data.getInt("id"));

                    // A stored preference chooses between the shared upload flow and the retry
                    // request sent by uploadVideo.
                    if (!PreferenceStore.isUserDirectUpload(getActivity())) {
                        FizzUpload uploadItem = uploadItems.get(0);
                        ArrayList<String> filePaths = new ArrayList<>();
                        filePaths.add(videoFile.getAbsolutePath());
                        UploadFileFlow.getInstance().startUploads(uploadItem.fizzId, false, filePaths);
                    } else {
                        uploadVideo();
                    }

                } else {
                    progressLayout.setVisibility(VISIBLE);
                    // On failure, shows the progress overlay and sends a rating of 0 for the
                    // target and actor (actor -1 when absent), with this fragment receiving the
                    // response.
                    FizzConnectionManager.getInstance().sendRating(fragmentArgs.getLong("fizz_id"), fragmentArgs.getInt("actor_id", -1), 0, this);


                }

            }

            return;
        }

        if (data != null && data.containsKey("status")) {
            if (data.getString("status").contentEquals("failed")) {
                uploadSucceeded = false;
            } else if (data.getString("status").contentEquals("success")) {
                uploadSucceeded = true;
            } else {
                uploadSucceeded = success;
            }
        } else {
            uploadSucceeded = success;
        }

        // Saved so that a deferred replay from onResume calls onResult again with the same values.
        this.resultCode = resultCode;
        uploadBundle = data;
        sending = false;

        // Deletes the local file, sets the static uploaded flag and records the returned id. A
        // missing id, the text "null" or an empty id gives 0, and such an id is not added to the
        // id list.
        if (uploadSucceeded) {
            try {
                if (videoFile != null)
                    videoFile.delete();

                videoUploaded = true;
                if(uploadBundle.getString("id") == null || uploadBundle.getString("id").contentEquals("null") || uploadBundle.getString("id").contentEquals("")){
                    videoId = 0;
                }else{
                    videoId = new Long(uploadBundle.getString("id"));
                    fizzVideoIds.add(videoId);
                }


                // When the result says isLinked is 0 and a session exists, the new video is
                // fetched by id, with this fragment as the callback.
                if(uploadBundle.getInt("isLinked",-1) == 0 && FizzConnectionManager.getInstance().hasSession()) {
                    FizzConnectionManager.getInstance().sendGetById(videoId, this);
                }

                // LAST_CHECK_TIME becomes 0 when a session exists, and the new video id when none
                // does.
                if(FizzConnectionManager.getInstance().hasSession())
                    MediaConfig.LAST_CHECK_TIME = 0;
                else
                    MediaConfig.LAST_CHECK_TIME = videoId;

                // Keeps the first item's upload id in the static field, then empties the queue and
                // the selection for the next upload.
                if (uploadItems.size() > 0) {
                    uploadId = uploadItems.get(0).getUploadId();
                }
                uploadItems = new ArrayList<>();
                uploadSelection = new SparseBooleanArray();
                Toast.makeText(TorviVoApp.getAppContext(),"Video Uploaded Successfully",Toast.LENGTH_LONG).show();

            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            videoUploaded = false;
        }

        // UI work runs only when attached and not paused; while paused, pendingResult makes
        // onResume replay this call. When there is no activity and the fragment is not paused,
        // nothing further happens.
        if (activity != null && !paused) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressLayout.setVisibility(View.INVISIBLE);
                    if(uploadSucceeded) {


                        // A phone number in the arguments means this recording belongs to an
                        // invite.
                        String invitePhoneNumber = fragmentArgs.getString("phone_number", null);

                        if (invitePhoneNumber != null) {

                            // Without a host listener the result is deferred until onResume.
                            if (listener == null) {
                                pendingResult = true;
                                return;
                            }
                            // Opened from a link: with a session it jumps to the tab screen;
                            // without one it falls through to the invitation screen with showAlert
                            // set.
                            if (fragmentArgs.getBoolean("openedByLink")) {
                                if (FizzConnectionManager.getInstance().hasSession()) {
                                    listener.showFragment(MediaConfig.FragmentId.TAB_FRAGMENT_ID.ordinal(), null);
                                    return;
                                }

                            } else {
                                // Removes the entry just handled from the list read from the
                                // arguments; if entries remain, the next one is recorded. With
                                // none left and no invited contact, it goes to account creation;
                                // otherwise it falls through to the invitation screen.
                                ArrayList<ContactInfo> invites = fragmentArgs.getParcelableArrayList("fizzInfo");

                                if(invites != null && !invites.isEmpty())
                                    invites.remove(0);

                                ContactInfo invitedActor = fragmentArgs.getParcelable("invitedActor");

                                if (invites != null && !invites.isEmpty()) { //invite still has more fizzes to be processed
                                    openInviteFragment(invitePhoneNumber, invites, invitedActor);
                                    return;
                                }

                                if (invitedActor == null) {
                                    listener.showFragment(MediaConfig.FragmentId.CREATE_ACCOUNT_FRAGMENT_ID.ordinal(), fragmentArgs);
                                    return;
                                }
                            }

                            fragmentArgs.putBoolean("showAlert", true);
                        }

                        else{
                            // Not an invite. When inviteLoggedIn is true it stops here, deferring
                            // only when detached. Otherwise the video id is put into the arguments
                            // for the invitation screen.
                            if (inviteLoggedIn) {
                                if(getActivity() == null) {
                                    pendingResult = true;
                                    return;
                                } else {
                                    return;
                                }
                            }

                            if(uploadBundle.getString("id") == null || uploadBundle.getString("id").contentEquals("null") || uploadBundle.getString("id").contentEquals("")){
                                videoId = 0;
                            }else{
                                videoId = new Long(uploadBundle.getString("id"));
                            }

                            MediaConfig.LAST_CHECK_TIME = videoId;
                            fragmentArgs.putBoolean("showAlert", true);
                            fragmentArgs.putLong("videoIdActor", videoId);
                        }
                        fragmentArgs.putBoolean("specialCode", specialCode);
                        listener.showFragment(MediaConfig.FragmentId.INVITATION_FRAGMENT_ID.ordinal(), fragmentArgs);
                        return;






                    }else{
                        // On failure shows an info dialog whose refresh leaves this screen, or
                        // defers the result when detached.
                        if(getActivity() == null) {
                            pendingResult = true;
                        }else {
                            AppUtils.showInfoDialog(getActivity(), "Could not upload video.", VideoRecordFragment.this);
                        }
                    }
                }

            });
        } else if (paused) {
            pendingResult = true;
        }
    }

    /**
     * Called by info dialogs that were given this fragment, such as the upload failure dialog.
     */
    @Override
    public void refresh() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Starts a background thread that sleeps one second, countdownStart times, and after each
     * sleep sends one message to countdownHandler while countingDown is false. Example: with 3,
     * ticks arrive at about 1 s, 2 s and 3 s, and the third starts recording. A newer countdown
     * replaces countdownThread, and the older thread exits at its next check.
     */
    public void startCountdown() {

        countdownThread = new Thread( new Runnable() {
            @Override
            public void run() {
                for(int temp = countdownStart; temp > 0; temp--) {
                    try {
                        Thread.sleep(1000L);
                        if (countdownThread != Thread.currentThread()) return;
                        if(countingDown == false) {
                            countdownHandler.sendMessage(countdownHandler.obtainMessage());
                        }
                        else{
                            // No tick is sent while countingDown is true; the remaining iterations
                            // of the loop still run.
                            countdownHandler.removeCallbacks(this);
                            countdownThread.interrupt();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        countdownThread.start();
    }

    /**
     * Ends playback from outside: frees the player, rearms the start listener, shows the menu and
     * restores rotation. resetPreviewUi then returns the texture to the camera if playback was
     * active.
     */
    public void resetPlayback()
    {
        if(player!=null)
        {
            player.reset();
            player.release();
            player=null;
        }
        recordButton.setOnClickListener(startListener);
        optionsList.setVisibility(VISIBLE);
        controlsVisible = true;
        orientationListener.enable();
        resetPreviewUi();
    }

    /**
     * Posts to the UI thread a retry-upload request for the first queued item, with the current
     * file path and the item's actor id; the response comes back to onResult through this
     * fragment. Nothing is sent while detached.
     */
    private void uploadVideo(){


        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        VideoRecordFragment.FizzUpload uploadItem = uploadItems.get(0);
                        FizzConnectionManager.getInstance().sendUploadRetry(uploadItem.getFizzId(), videoFile.toString(), uploadItem.getActorId(), "", VideoRecordFragment.this);
                    }
                }
            );
        }
    }
}
