/*
 * Loads an image from a Uri into an ImageView through Glide, turning the current ImageLoadOptions
 * into a placeholder, an error image, a target size and transformations. The request manager and
 * bitmap factory are fetched from providers on every load and clear call. The one-argument
 * constructor builds those providers from the view's application context and a process-wide
 * BitmapPoolWrapper. setSpec swaps the options used by later loads, and listeners are ignored.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

public final class ImageViewTarget implements UriLoader2 {
    public final ConfigurationProviderHolder bitmapFactoryProvider;
    public final ImageView imageView;
    public final ConfigurationProviderHolder requestManagerProvider;
    public ImageLoadOptions requestOptions;

    public ImageViewTarget(BaseShapeView imageView) {
        this(imageView, () -> createRequestManager(imageView), () -> createBitmapFactory(imageView));
    }

    /**
     * Binding Glide to the application context ties the manager to the application lifecycle
     * rather than to the view's screen.
     */
    public static final RequestManager createRequestManager(ImageView imageView) {
        Intrinsics2.checkNotNullParameter(imageView, "$imageView");
        return Glide.with(imageView.getContext().getApplicationContext());
    }

    /**
     * Creates one shared BitmapPoolWrapper with double-checked locking. The read outside the lock
     * skips locking once the instance exists, and the second read inside the lock keeps two racing
     * threads from both creating one.
     */
    public static final ProtoMessageOrBuilder createBitmapFactory(ImageView imageView) {
        Intrinsics2.checkNotNullParameter(imageView, "$imageView");
        Placeholder placeholder = BitmapPoolWrapper.sLock;
        Context context = imageView.getContext();
        Intrinsics2.checkNotNullExpressionValue(context, "imageView.context");
        BitmapPoolWrapper bitmapPoolWrapper = BitmapPoolWrapper.sInstance;
        if (bitmapPoolWrapper == null) {
            synchronized (placeholder) {
                BitmapPoolWrapper current = BitmapPoolWrapper.sInstance;
                if (current == null) {
                    current = new BitmapPoolWrapper(context);
                    BitmapPoolWrapper.sInstance = current;
                }
                bitmapPoolWrapper = current;
            }
        }
        return bitmapPoolWrapper;
    }

    @Override
    public final ImageLoadOptions getSpec() {
        ImageLoadOptions options = this.requestOptions;
        Intrinsics2.checkNotNullExpressionValue(options, "requestOptions");
        return options;
    }

    @Override
    public final void setSpec(ImageLoadOptions options) {
        Intrinsics2.checkNotNullParameter(options, "options");
        this.requestOptions = options;
    }

    /**
     * Listeners are not supported, so the argument is dropped.
     */
    @Override
    public final void setListener(NoOpHolder listener) {
    }

    public ImageViewTarget(BaseShapeView imageView, ConfigurationProviderHolder requestManagerProvider, ConfigurationProviderHolder bitmapFactoryProvider) {
        Intrinsics2.checkNotNullParameter(imageView, "imageView");
        Intrinsics2.checkNotNullParameter(requestManagerProvider, "requestManager");
        Intrinsics2.checkNotNullParameter(bitmapFactoryProvider, "bitmapFactoryProvider");
        this.imageView = imageView;
        this.requestManagerProvider = requestManagerProvider;
        this.bitmapFactoryProvider = bitmapFactoryProvider;
        // Every target starts with the shared default spec until setSpec replaces it.
        this.requestOptions = UriLoader2.DEFAULT_SPEC;
    }

    /**
     * Each Glide call returns the builder to continue with, so the result is reassigned after
     * every step before the request finally starts.
     */
    @Override
    public final void load(Uri uri, RequestCallback callback) {
        RequestBuilder request = ((RequestManager) this.requestManagerProvider.get()).asBitmap();
        Intrinsics2.checkNotNullExpressionValue(request, "requestManager.get().asBitmap()");
        Context context = this.imageView.getContext();
        Intrinsics2.checkNotNullExpressionValue(context, "imageView.context");
        ImageLoadOptions options = this.requestOptions;
        Intrinsics2.checkNotNullExpressionValue(options, "requestOptions");
        int placeholderImageId = options.placeholderImageId;
        // A value of -1 means no resource id. The placeholder comes first from a resource id, then
        // from a Drawable, then from a spinner if one is requested; otherwise there is none.
        if (placeholderImageId != -1) {
            x9.a_2 withPlaceholder = request.placeholder(placeholderImageId);
            Intrinsics2.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(options.placeholderImageId)");
            request = (RequestBuilder) withPlaceholder;
        } else {
            Drawable placeholderImage = options.placeholderImage;
            if (placeholderImage != null) {
                x9.a_2 withPlaceholder = request.placeholder(placeholderImage);
                Intrinsics2.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(options.placeholderImage)");
                request = (RequestBuilder) withPlaceholder;
            } else if (options.showLoadingSpinner) {
                // A new progress drawable is created for each load, colored from the options.
                CircularProgressDrawable spinner = new CircularProgressDrawable(context);
                spinner.g(options.loadingSpinnerColors);
                spinner.l(5.0f);
                spinner.f(30.0f);
                x9.a_2 withPlaceholder = request.placeholder(spinner);
                Intrinsics2.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(o…tLoadingSpinner(context))");
                request = (RequestBuilder) withPlaceholder;
            }
        }
        // The error image follows the same order: a resource id other than -1 wins over a
        // Drawable, and with neither Glide gets no error image.
        int errorImageId = options.errorImageId;
        if (errorImageId != -1) {
            x9.a_2 withError = request.error(errorImageId);
            Intrinsics2.checkNotNullExpressionValue(withError, "newRequest.error(options.errorImageId)");
            request = (RequestBuilder) withError;
        } else {
            Drawable errorImage = options.errorImage;
            if (errorImage != null) {
                x9.a_2 withError = request.error(errorImage);
                Intrinsics2.checkNotNullExpressionValue(withError, "newRequest.error(options.errorImage)");
                request = (RequestBuilder) withError;
            }
        }
        // The same requestOptions object is read again through its RequestOptions type for the
        // size and transformation fields.
        RequestOptions sizeOptions = this.requestOptions;
        Intrinsics2.checkNotNullExpressionValue(sizeOptions, "requestOptions");
        Object obj = this.bitmapFactoryProvider.get();
        Intrinsics2.checkNotNullExpressionValue(obj, "bitmapFactoryProvider.get()");
        ProtoMessageOrBuilder bitmapFactory = (ProtoMessageOrBuilder) obj;
        int widthHint = sizeOptions.widthHint;
        // Both hints at Integer.MAX_VALUE request the source's own size, which Glide spells
        // Integer.MIN_VALUE (Target.SIZE_ORIGINAL). Otherwise a size is forced only when both
        // hints are positive: 200 and 100 give override(200, 100), while any zero or negative hint
        // leaves the size to Glide.
        if (widthHint == Integer.MAX_VALUE && sizeOptions.heightHint == Integer.MAX_VALUE) {
            x9.a_2 withSize = request.override(Integer.MIN_VALUE);
            Intrinsics2.checkNotNullExpressionValue(withSize, "newRequest.override(Target.SIZE_ORIGINAL)");
            request = (RequestBuilder) withSize;
        } else if (widthHint > 0) {
            int heightHint = sizeOptions.heightHint;
            if (heightHint > 0) {
                x9.a_2 withSize = request.override(widthHint, heightHint);
                Intrinsics2.checkNotNullExpressionValue(withSize, "newRequest.override(opti…Hint, options.heightHint)");
                request = (RequestBuilder) withSize;
            }
        }
        List transformations = sizeOptions.transformations;
        if (transformations != null && !transformations.isEmpty()) {
            Intrinsics2.checkNotNullParameter(transformations, "transformations");
            // One transformation is used directly, and two or more are wrapped in a single
            // composite. The result is adapted for Glide together with the shared bitmap factory.
            ImageTransformation transformation = transformations.size() == 1
                    ? (ImageTransformation) transformations.get(0)
                    : new CompositeTransformation(transformations);
            x9.a_2 transformed = request.transform(new GlideCustomTransformation(bitmapFactory, transformation));
            Intrinsics2.checkNotNullExpressionValue(transformed, "newRequest.transform(\n  …ransformations)\n        )");
            request = (RequestBuilder) transformed;
        }
        // The request starts only after every option is attached, and Glide replaces any earlier
        // request on the same view.
        request.load(uri).into(this.imageView);
    }

    /**
     * Cancels any pending load for the view and frees its resources through the same request
     * manager.
     */
    @Override
    public final void clear() {
        ((RequestManager) this.requestManagerProvider.get()).clear(this.imageView);
    }
}
