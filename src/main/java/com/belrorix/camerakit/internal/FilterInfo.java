/*
 * Immutable value holding a filter id, eight boolean capability flags and a list of preset images.
 * equals, hashCode and toString each cover all ten fields, so two instances built from the same
 * arguments compare equal and print the same. Nothing here derives or checks one flag against
 * another; callers read the fields directly.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterInfo {
    public final NonBlankString filterId;
    public final boolean hasAudioAnalysis;
    public final boolean hasAudioEffect;
    public final boolean isBitmojiRequired;
    public final boolean isFullTouchBlocking;
    public final boolean isRedirectToBitmojiAppRequired;
    /**
     * Compared and hashed as a whole list, so element order and contents both count; never null
     * after construction.
     */
    public final List presetImages;
    public final boolean supportsExternalImage;
    public final boolean supportsPresets;
    public final boolean supportsTouch;

    public FilterInfo(NonBlankString filterId,
                      boolean supportsTouch,
                      boolean supportsPresets,
                      boolean supportsExternalImage,
                      boolean isFullTouchBlocking,
                      boolean hasAudioEffect,
                      boolean hasAudioAnalysis,
                      boolean isBitmojiRequired,
                      boolean isRedirectToBitmojiAppRequired,
                      List presetImages) {
        // Only presetImages is null-checked here; hashCode and equals call into it, and filterId
        // is stored as given.
        Intrinsics.checkNotNullParameter(presetImages, "presetImages");
        this.filterId = filterId;
        this.supportsTouch = supportsTouch;
        this.supportsPresets = supportsPresets;
        this.supportsExternalImage = supportsExternalImage;
        this.isFullTouchBlocking = isFullTouchBlocking;
        this.hasAudioEffect = hasAudioEffect;
        this.hasAudioAnalysis = hasAudioAnalysis;
        this.isBitmojiRequired = isBitmojiRequired;
        this.isRedirectToBitmojiAppRequired = isRedirectToBitmojiAppRequired;
        this.presetImages = presetImages;
    }

    public final NonBlankString getFilterId() {
        return this.filterId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterInfo)) {
            return false;
        }
        FilterInfo filterInfo = (FilterInfo) other;
        // The id is compared with areEqual, which treats two nulls as equal, while each flag uses
        // plain inequality.
        if (!Intrinsics.areEqual(this.filterId, filterInfo.filterId)) {
            return false;
        }
        if (this.supportsTouch != filterInfo.supportsTouch) {
            return false;
        }
        if (this.supportsPresets != filterInfo.supportsPresets) {
            return false;
        }
        if (this.supportsExternalImage != filterInfo.supportsExternalImage) {
            return false;
        }
        if (this.isFullTouchBlocking != filterInfo.isFullTouchBlocking) {
            return false;
        }
        if (this.hasAudioEffect != filterInfo.hasAudioEffect) {
            return false;
        }
        if (this.hasAudioAnalysis != filterInfo.hasAudioAnalysis) {
            return false;
        }
        if (this.isBitmojiRequired != filterInfo.isBitmojiRequired) {
            return false;
        }
        if (this.isRedirectToBitmojiAppRequired != filterInfo.isRedirectToBitmojiAppRequired) {
            return false;
        }
        // Relies on the list's own equals, so for standard List types two lists match only with
        // equal elements in the same order.
        if (!Intrinsics.areEqual(this.presetImages, filterInfo.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold: each step adds the next flag as 1 or 0 and multiplies by 31, and the id
        // contributes its value string's hash. Example: with every flag false and id hash h, the
        // result before the list is h times 31 to the ninth power, wrapping on int overflow. The
        // list hash is then added with no final multiply, so two objects differing only in the
        // list differ by exactly the gap between their list hashes.
        int result = this.filterId.value.hashCode() * 31;
        result = (result + (this.supportsTouch ? 1 : 0)) * 31;
        result = (result + (this.supportsPresets ? 1 : 0)) * 31;
        result = (result + (this.supportsExternalImage ? 1 : 0)) * 31;
        result = (result + (this.isFullTouchBlocking ? 1 : 0)) * 31;
        result = (result + (this.hasAudioEffect ? 1 : 0)) * 31;
        result = (result + (this.hasAudioAnalysis ? 1 : 0)) * 31;
        result = (result + (this.isBitmojiRequired ? 1 : 0)) * 31;
        result = (result + (this.isRedirectToBitmojiAppRequired ? 1 : 0)) * 31;
        return this.presetImages.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The id is labelled id= rather than filterId=; every other field uses its own name.
        StringBuilder builder = new StringBuilder("FilterInfo(id=");
        builder.append(this.filterId);
        builder.append(", ");
        builder.append("supportsTouch=");
        builder.append(this.supportsTouch);
        builder.append(", ");
        builder.append("supportsPresets=");
        builder.append(this.supportsPresets);
        builder.append(", ");
        builder.append("supportsExternalImage=");
        builder.append(this.supportsExternalImage);
        builder.append(", ");
        builder.append("isFullTouchBlocking=");
        builder.append(this.isFullTouchBlocking);
        builder.append(", ");
        builder.append("hasAudioEffect=");
        builder.append(this.hasAudioEffect);
        builder.append(", ");
        builder.append("hasAudioAnalysis=");
        builder.append(this.hasAudioAnalysis);
        builder.append(", ");
        builder.append("isBitmojiRequired=");
        builder.append(this.isBitmojiRequired);
        builder.append(", ");
        builder.append("isRedirectToBitmojiAppRequired=");
        builder.append(this.isRedirectToBitmojiAppRequired);
        builder.append(", ");
        builder.append("presetImages=");
        // The list text and closing parenthesis are appended after the builder is turned into a
        // string, finishing the same output.
        return builder.toString() + this.presetImages + ')';
    }
}
