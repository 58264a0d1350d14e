/*
 * Aliases for R.layout ids, meant for inflate calls. Some are camelCase forms of the resource
 * name, such as webPage for web_page, while the last three keep the resource spelling.
 */
package res;

import com.torvivo.fizz.R;

public abstract class LayoutRes {
    public static final int loading = R.layout.loading;
    public static final int message = R.layout.message;
    public static final int webPage = R.layout.web_page;
    public static final int phoneEntry = R.layout.phone_entry;
    public static final int inviteDetail = R.layout.invite_detail;
    /**
     * This is a layout id, unrelated to IdRes.previewImage, which is a view id of the same name.
     */
    public static final int previewImage = R.layout.preview_image;
    public static final int videoPlayer = R.layout.video_player;
    public static final int fragment_video_record = R.layout.fragment_video_record;
    public static final int listview_header = R.layout.listview_header;
    public static final int listview_vrf = R.layout.listview_vrf;
}
