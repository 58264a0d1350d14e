/*
 * Shows a grid of the device image paths MediaFinder returns, lets the user toggle items and, on
 * Done, returns the checked paths to the caller as one string under "ImageArray" with type
 * "image". Selection state lives in the ImageAdapter and is read back through getCheckedItems.
 * onCreate must find views before binding listeners and load paths before building the grid, since
 * setupGrid needs both.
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
import com.torvivo.fizz.connection.ApiClient;
import com.torvivo.fizz.views.adapters.ImageAdapter;
import com.torvivo.fizz.utils.MediaFinder;

import java.util.ArrayList;

import app.share.PreferenceStore;

public class ImageSelectorActivity extends AppCompatActivity implements View.OnClickListener {
    private GridView galleryGrid;
    private Button selectButton;

    private ArrayList<String> imagePaths;
    private ImageAdapter imageAdapter;
    /**
     * Defaults to true here; replaced only when the caller supplies "isProducer".
     */
    boolean isProducer = true;

    private void loadImages() {
        MediaFinder mediaFinder = new MediaFinder(this);
        // false asks MediaFinder for images, where the video selector passes true.
        imagePaths = mediaFinder.getMediaPaths(false);
    }

    private void findViews() {
        selectButton = (Button) findViewById(R.id.selectImagesBtn);
        galleryGrid = (GridView) findViewById(R.id.galleryImagesGridView);
    }

    private void bindListeners() {
        selectButton.setOnClickListener(this);
    }

    private void setupGrid() {
        // The adapter receives the path list and the isProducer flag; taps only toggle selection
        // inside it.
        imageAdapter = new ImageAdapter(this, imagePaths, true, this, isProducer);
        galleryGrid.setAdapter(imageAdapter);
        galleryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                imageAdapter.toggleSelection(view, i);
            }
        });
    }

    public void updateButtonVisibility() {
        // The button appears only while at least one item is checked.
        if (imageAdapter.getCheckedItems().size() > 0) {
            selectButton.setText("Done");
            selectButton.setVisibility(View.VISIBLE);
        }
        else
            selectButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Diagnostic messages are sent only when the test id "--log_image_upload--" is stored.
        Boolean doLog = PreferenceStore.containsTestId("--log_image_upload--",view.getContext());
        if (doLog)
            ApiClient.getInstance().logMessage("ImageSelectorActivity.onClick view.getId:"+view.getId(),view.getContext());

        if (view.getId() == R.id.selectImagesBtn) {
            if (doLog)
                ApiClient.getInstance().logMessage("before imagesAdapter.getCheckedItems",view.getContext());

            ArrayList<String> selectedItems = imageAdapter.getCheckedItems();

            if (doLog)
                ApiClient.getInstance().logMessage("selectedItems.size: "+selectedItems.size(),view.getContext());


            Intent data = new Intent();
            // ArrayList.toString joins paths as "[/a.jpg, /b.jpg]", so the receiver gets that
            // bracketed string rather than a list.
            data.putExtra("ImageArray", selectedItems.toString());
            data.putExtra("type", "image");
            setResult(RESULT_OK, data);

            if (doLog)
                ApiClient.getInstance().logMessage("setResult OK",view.getContext());

            finish();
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
        loadImages();
        setupGrid();
    }
}
