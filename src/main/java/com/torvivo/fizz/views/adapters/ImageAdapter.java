/*
 * Feeds a grid with one ImageView per media path, decoding each thumbnail as its tile is drawn,
 * and keeps the picks in checkedItems. A tap goes through toggleSelection, which flips the path in
 * the list, sets the tapped tile's alpha and then asks the selector activity to recompute its
 * button. getView reapplies the alpha, so recycled tiles match the list.
 */
package com.torvivo.fizz.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvivo.fizz.ui.activity.ImageSelectorActivity;
import com.torvivo.fizz.ui.activity.VideoSelectorActivity;

import java.util.ArrayList;

/**
 * Gallery grid of picture or video paths, each shown as a thumbnail; a tap toggles its selection
 * (a checked tile is dimmed) and the selector activity then updates its button.
 */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> paths;
    private AppCompatActivity activity;
    /**
     * This holds paths rather than positions, so if the same path appears twice in the grid, both
     * tiles share one checked state.
     */
    private ArrayList<String> checkedItems = new ArrayList<>();

    /**
     * The selectors pass true and their isProducer flag; neither changes what the grid does.
     */
    public ImageAdapter(Context context, ArrayList<String> paths, boolean multiple, AppCompatActivity activity, boolean isProducer) {
        this.context = context;
        this.paths = paths;
        this.activity = activity;
    }

    public void toggleSelection(View view, int position) {
        String path = paths.get(position);
        // remove returns false when the path was not checked, so this one call both unchecks and
        // tells whether to add.
        if (!checkedItems.remove(path)) {
            checkedItems.add(path);
        }
        view.setAlpha(checkedItems.contains(path) ? 0.5f : 1f);
        if (activity instanceof ImageSelectorActivity) {
            ((ImageSelectorActivity) activity).updateButtonVisibility();
        } else if (activity instanceof VideoSelectorActivity) {
            ((VideoSelectorActivity) activity).updateButtonVisibility();
        }
    }

    /**
     * The checked paths, in the order they were checked.
     */
    public ArrayList<String> getCheckedItems() {
        // The live list is returned, so callers see later toggles, and any change they make alters
        // the grid's state.
        return checkedItems;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The tile height is 120 dp in pixels; at density 2.0 that is 240 px, while the width
            // follows the column.
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        String path = paths.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding at a quarter of each side turns a 4000x3000 photo into 1000x750 pixels, which
        // keeps the memory per tile down.
        options.inSampleSize = 4;
        Bitmap thumbnail = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for a file it cannot read as an image, such as a video, which
        // then gets a frame thumbnail instead.
        if (thumbnail == null) {
            thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        }
        imageView.setImageBitmap(thumbnail);
        imageView.setAlpha(checkedItems.contains(path) ? 0.5f : 1f);
        return imageView;
    }
}
