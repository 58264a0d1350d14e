/*
 * Shows a grid of device video paths, lets the user toggle items and, on Done, returns the checked
 * paths as one string with type "video". It mirrors the image selector but reuses ImageAdapter,
 * defaults isProducer to false and returns a result only when a network connection exists;
 * otherwise it shows an info dialog and stays open with the selection kept. Views must be found
 * before listeners and paths loaded before the grid is built.
 */
package com.torvivo.fizz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvivo.fizz.R;
import com.torvivo.fizz.views.adapters.ImageAdapter;
import com.torvivo.fizz.utils.AppUtils;
import com.torvivo.fizz.utils.MediaFinder;

import java.util.ArrayList;

public class VideoSelectorActivity extends AppCompatActivity implements View.OnClickListener {
    private GridView galleryGrid;
    private Button selectButton;

    private ArrayList<String> videoPaths;
    private ImageAdapter videoAdapter;
    /**
     * Defaults to false, unlike the image selector; replaced only when the caller supplies
     * "isProducer".
     */
    boolean isProducer =false;

    private void loadVideos() {
        MediaFinder mediaFinder = new MediaFinder(this);
        // true asks MediaFinder for videos instead of images.
        videoPaths = mediaFinder.getMediaPaths(true);
    }

    private void findViews() {
        selectButton = (Button) findViewById(R.id.selectImagesBtn);
        galleryGrid = (GridView) findViewById(R.id.galleryImagesGridView);
    }

    private void bindListeners() {
        selectButton.setOnClickListener(this);
    }

    private void setupGrid() {
        // The image adapter is reused for videos, holding the checked state read back on Done.
        videoAdapter = new ImageAdapter(this, videoPaths, true, this,isProducer);
        galleryGrid.setAdapter(videoAdapter);
        galleryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                videoAdapter.toggleSelection(view, i);
            }
        });
    }

    public void updateButtonVisibility() {
        // The button appears only while at least one video is checked.
        if (videoAdapter.getCheckedItems().size() > 0) {
            selectButton.setText("Done");
            selectButton.setVisibility(View.VISIBLE);
        } else {
            selectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.selectImagesBtn) {

            // Without a connection no result is set and the activity stays open, so the user can
            // retry.
            if (AppUtils.isNetworkConnected(this)) {
                ArrayList<String> selectedItems = videoAdapter.getCheckedItems();

                Intent data = new Intent();
                // Uses the same "ImageArray" key as the image selector; only "type" tells the
                // caller these are videos.
                data.putExtra("ImageArray", selectedItems.toString());
                data.putExtra("type", "video");
                setResult(RESULT_OK, data);
                finish();
            } else {
                String errorString = getResources().getString(R.string.no_internet_connection);
                AppUtils.showInfoDialog(this,errorString,null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customgallery_activity);

        Bundle extras = getIntent().getExtras();
        if(extras!=null&&extras.containsKey("isProducer"))
            isProducer = extras.getBoolean("isProducer",false);

        findViews();
        bindListeners();
        loadVideos();
        setupGrid();
    }
}
