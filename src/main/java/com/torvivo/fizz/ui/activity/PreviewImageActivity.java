/*
 * Shows one image full-screen: onCreate inflates the preview layout and passes the "imageUrl"
 * extra, the image view and the progress bar to ImageCache.loadBitmap, which fills the view.
 * Closing through back plays a custom transition, and onResume clears MediaConfig.UPLOADS_ENABLED.
 */
package com.torvivo.fizz.ui.activity;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import res.AnimRes;
import res.IdRes;
import res.LayoutRes;

import app.share.MediaConfig;
import app.share.ImageCache;

public class PreviewImageActivity extends Activity {
    private ImageView imageView;
    private ProgressBar progressBar;

    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed so it replaces the default animation for
        // this close.
        overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.previewImage);
        imageView = (ImageView) findViewById(IdRes.previewImageView);
        progressBar = (ProgressBar) findViewById(IdRes.previewProgressBar);
        BaseBundle bundle = getIntent().getExtras();
        // Without extras, without the key or with a null value nothing is loaded and the layout
        // shows as inflated.
        if (bundle != null && bundle.containsKey("imageUrl")) {
            String imageUrl = bundle.getString("imageUrl");
            if (imageUrl != null) {
                ImageCache.getInstance().loadBitmap(this, imageUrl, null, imageView, progressBar, true);
            }
        }
    }

    protected void onResume() {
        super.onResume();
        MediaConfig.UPLOADS_ENABLED = false;
    }
}
