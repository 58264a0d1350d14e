/*
 * Shows one round carousel cell that renders a lens item into an outline view. The cell clips
 * itself to a transparent oval background and installs one helper after inflation. On each bind it
 * picks an outline spec, scale and shape from its selected and highlight flags. It then loads the
 * item's icon or a placeholder, and moves, shrinks and fades the outline view by the item's offset
 * from the center.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import res.Drawables;

public final class CarouselItemView extends FrameLayout {
    /**
     * Starts empty and is replaced by a single helper once inflation finishes.
     */
    public List helpers = EmptyLists.EMPTY;
    public boolean highlightEnabled;
    public boolean active = true;
    public boolean selected;
    public final ImageRequestFactory imageRequestFactory = ImageRequestFactory.DEFAULT;

    public CarouselItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public CarouselItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "context");
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // Color 0 makes the oval fill transparent, while the oval still gives the outline its
        // round clip.
        shapeDrawable.getPaint().setColor(0);
        setBackground(shapeDrawable);
        setClipToOutline(true);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.helpers = ListFactory.singletonList(new CarouselItemHelper(this));
    }

    public final void bind(CarouselItemModel itemModel, StrokedOutlineView outlineView) {
        boolean highlighted = itemModel.highlighted;
        boolean emphasized = true;
        // An item counts as emphasized only when highlighting is enabled and the model marks it
        // highlighted.
        if (!(this.highlightEnabled && highlighted)) {
            emphasized = false;
        }
        // Selected takes precedence over emphasized. The 1.2 scale applies only to an item that is
        // both selected and emphasized.
        ImageSpec imageSpec = this.selected ? OutlineSpecs.SELECTED : emphasized ? OutlineSpecs.HIGHLIGHTED : OutlineSpecs.DEFAULT;
        outlineView.setScale(this.selected ? emphasized ? 1.2f : 1.0f : 1.0f);
        BaseHelper shape = this.selected ? EmptyDispatcher.INSTANCE : EmptyValueSingleton.INSTANCE;
        outlineView.setShape(shape);
        outlineView.setSpec(imageSpec);
        Uri3 iconUri = itemModel.iconUri;
        // An empty-state icon shows the placeholder drawable, and a keyed icon is loaded from its
        // key parsed as a URI. Any other kind hides the view (4 is INVISIBLE) and returns before
        // the tag and position are set.
        if (NullChecks.areEqual(iconUri, EmptyState.INSTANCE)) {
            outlineView.clear();
            outlineView.setImageResource(Drawables.lensPlaceholder);
        } else if (iconUri instanceof KeyProvider) {
            outlineView.setBackground(null);
            Uri parse = Uri.parse(((KeyProvider) itemModel.iconUri).getKey());
            NullChecks.checkNotNullExpressionValue(parse, "parse(itemModel.iconUri.uri)");
            LoadOptions loadOptions = this.imageRequestFactory.create("lensIcon");
            Tracer.INSTANCE.trace("image:setImageUri");
            LensImageLoader imageLoader = outlineView.getImageLoader();
            // Without an image loader no icon is requested, but the view is still made visible,
            // tagged and positioned.
            if (imageLoader != null) {
                imageLoader.load(parse, loadOptions);
            }
        } else {
            outlineView.setVisibility(4);
            return;
        }
        // 0 is VISIBLE, which undoes any earlier hide from a previous bind.
        outlineView.setVisibility(0);
        outlineView.setTag(itemModel.iconUri);
        float f = 1.5f;
        // Items further from the center shrink, fade and move outwards along a curve.
        float pow = ((float) Math.pow((double) Math.abs(itemModel.offset), (double) f)) / 1.5f;
        float signum = Math.signum(itemModel.offset) * pow;
        outlineView.setTranslationX(((float) outlineView.getLayoutParams().width) * signum);
        outlineView.setScaleX(1.0f - Math.abs(signum));
        outlineView.setScaleY(1.0f - Math.abs(signum));
        outlineView.setAlpha(1.0f - Math.abs(signum));
    }
}
