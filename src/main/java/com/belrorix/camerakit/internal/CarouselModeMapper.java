/*
 * Chooses a carousel drawable resource id from two Boolean flags, with a constructor flag that can
 * force one choice.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.DrawableResources;

public final class CarouselModeMapper extends ko4 implements rd9 {
    public final boolean forceNgsCarousel;

    public CarouselModeMapper(boolean forceNgsCarousel) {
        super(2);
        this.forceNgsCarousel = forceNgsCarousel;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // Truth table: ngsEnabled false gives legacy; true with forceNgsCarousel gives forced;
        // otherwise miniCarouselEnabled true gives mini and false gives default.
        boolean z = true;
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        tr6.g(bool, "ngsEnabled");
        if (bool.booleanValue()) {
            // When forcing, the second flag is never read, so it can even be null here.
            if (this.forceNgsCarousel) {
                return Integer.valueOf(DrawableResources.forcedCarousel);
            }
            tr6.g(bool2, "miniCarouselEnabled");
            if (!bool2.booleanValue()) {
                z = false;
            }
            return z ? Integer.valueOf(DrawableResources.miniCarousel) : Integer.valueOf(DrawableResources.defaultCarousel);
        }
        return Integer.valueOf(DrawableResources.legacyCarousel);
    }
}
