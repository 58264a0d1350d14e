/*
 * Mutable set of image view options, created either with field defaults or as a copy of an
 * existing DraweeOptions. The copy constructor first restores the defaults and then overwrites
 * each of them from options, so the copied values win. The two lists are copied into new
 * ArrayLists, while cornerRadii and the drawables are shared by reference.
 */
package com.belrorix.camerakit.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;

public final class DraweeConfigBuilder extends DraweeOptionsBase {

    public int selectedIndex = -1;

    public Drawable placeholder = null;

    public int placeholderId = -1;

    public Drawable errorDrawable = null;

    /**
     * Left null by the default constructor; the copy constructor also leaves it null when the
     * source list is null.
     */
    public ArrayList overlays;

    public Uri imageUri = null;

    public int borderColor = -3355444;

    public float[] cornerRadii = null;

    public int fadeDurationMs = 300;

    public boolean progressiveEnabled = false;

    public boolean autoPlay;

    public boolean tapToRetry;

    public boolean dither;

    public boolean resizeEnabled;

    public boolean circleCrop;

    public DraweeConfigBuilder() {
    }

    public DraweeConfigBuilder(DraweeOptions options) {
        super(options);
        ArrayList list = null;
        placeholder = null;
        placeholderId = -1;
        errorDrawable = null;
        imageUri = null;
        borderColor = -3355444;
        cornerRadii = null;
        fadeDurationMs = 300;
        progressiveEnabled = false;
        firstValue = options.firstValue;
        secondValue = options.secondValue;
        thirdValue = options.thirdValue;
        fourthValue = options.fourthValue;
        // Because these are new ArrayList copies, adding or removing entries here never changes
        // the source options' lists. The elements themselves are still shared.
        items = options.items == null ? null : new ArrayList(options.items);
        overlays = options.overlays != null ? new ArrayList(options.overlays) : list;
        selectedIndex = options.selectedIndex;
        placeholder = options.placeholder;
        placeholderId = options.placeholderId;
        errorDrawable = options.errorDrawable;
        imageUri = options.imageUri;
        autoPlay = options.autoPlay;
        tapToRetry = options.tapToRetry;
        // The array is shared, so writing into an element of cornerRadii through either object
        // shows in both.
        cornerRadii = options.cornerRadii;
        dither = options.dither;
        resizeEnabled = options.resizeEnabled;
        fadeDurationMs = options.fadeDurationMs;
        circleCrop = options.circleCrop;
        borderColor = options.borderColor;
        progressiveEnabled = options.progressiveEnabled;
    }

}
