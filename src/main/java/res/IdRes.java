/*
 * Aliases for R.id view ids, used with findViewById. Each field copies its R.id value when the
 * class loads, so callers get the same ids the layouts carry. The class shares its simple name
 * with resources.IdRes, so a file that needs both must qualify one of them.
 */
package res;

import com.torvivo.fizz.R;

/**
 * The class is abstract only so that it holds constants and is never instantiated directly.
 */
public abstract class IdRes {
    public static final int clipsButton = R.id.clipsButton;
    public static final int closeButton = R.id.closeButton;
    public static final int contentWebView = R.id.contentWebView;
    public static final int inviteButton = R.id.inviteButton;
    public static final int loadingLayout = R.id.loadingLayout;
    public static final int nextButton = R.id.nextButton;
    public static final int phoneInput = R.id.phoneInput;
    public static final int smsButton = R.id.smsButton;
    public static final int titleView = R.id.titleView;
    public static final int webView = R.id.webView;
    /**
     * previewImage here is a view id; the layout of the same name is LayoutRes.previewImage, and
     * the two ints are unrelated.
     */
    public static final int previewImageView = R.id.previewImageView;
    public static final int previewProgressBar = R.id.previewProgressBar;
    public static final int backButton = R.id.backButton;
    public static final int videoProgressBar = R.id.videoProgressBar;
    public static final int videoView = R.id.videoView;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int cancelTextView = R.id.cancelTextView;
    public static final int controlsLayout = R.id.controlsLayout;
    public static final int countdownText = R.id.countdownText;
    public static final int donationLayout = R.id.donationLayout;
    public static final int optionsListView = R.id.optionsListView;
    public static final int overlayLayout = R.id.overlayLayout;
    public static final int previewButton = R.id.previewButton;
    public static final int previewImage = R.id.previewImage;
    public static final int previewLayout = R.id.previewLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int recordButton = R.id.recordButton;
    public static final int rootLayout = R.id.rootLayout;
    public static final int switchCameraButton = R.id.switchCameraButton;
    public static final int textureView = R.id.textureView;
    public static final int timeText = R.id.timeText;
}
