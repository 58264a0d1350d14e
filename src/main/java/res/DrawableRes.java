/*
 * Aliases for R.drawable ids. Each field is an int id rather than a drawable, so the image still
 * has to be loaded through the resources.
 */
package res;

import com.torvivo.fizz.R;

public abstract class DrawableRes {
    public static final int preview_video_play = R.drawable.preview_video_play;
    public static final int rect_white_line = R.drawable.rect_white_line;
    public static final int stop_button = R.drawable.stop_button;
    public static final int switch_camera = R.drawable.switch_camera;
    public static final int video_play = R.drawable.video_play;
    public static final int video_stop_button_up = R.drawable.video_stop_button_up;
}
