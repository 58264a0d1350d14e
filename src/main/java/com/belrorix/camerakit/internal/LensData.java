/*
 * Describes one lens: its ids, display name, media sets, vendor data, preferred camera facing and
 * snapcodes. The constructor also derives an icon URL from the first PNG icon and a preview image
 * source from the first WebP preview. equals, hashCode and toString cover only the constructor
 * arguments, since the derived fields follow from icons and previews.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import dsl.LensComponent.LensInfo;
import kotlin.jvm.internal.Intrinsics;

public final class LensData implements LensInfo {
    public final String groupId;
    public final String id;
    public final String iconUrl;
    /**
     * hashCode dereferences icons, vendorData, previews and snapcodes without null checks, and the
     * constructor also iterates icons and previews, so all four must be non-null.
     */
    public final Set icons;
    public final String name;
    public final Set previews;
    public final LensInfo.Source.ImageSource previewSource;
    public final Set snapcodes;
    public final LensInfo.CameraFacing facingPreference;
    public final Map vendorData;

    public LensData(String id, String groupId, String name, Set icons, Map vendorData, Set previews, LensInfo.CameraFacing facingPreference, Set snapcodes) {
        // Only id and groupId are null-checked, so name and facingPreference may be null.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.icons = icons;
        this.vendorData = vendorData;
        this.previews = previews;
        this.facingPreference = facingPreference;
        this.snapcodes = snapcodes;
        // The icon URL comes from the first PNG icon.
        Iterator it = getIcons().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Each icon is cast to EncodedMediaSource, so an element of another type throws
            // ClassCastException.
            if (((LensInfo.MediaSource.EncodedMediaSource) obj) instanceof LensInfo.MediaSource.EncodedMediaSource.PngSource) {
                break;
            }
        }
        LensInfo.MediaSource.EncodedMediaSource encodedMediaSource = (LensInfo.MediaSource.EncodedMediaSource) obj;
        this.iconUrl = encodedMediaSource != null ? encodedMediaSource.getUri() : null;
        // The preview comes from the first WebP preview.
        Iterator it2 = getPreviews().iterator();
        Object obj2 = null;
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (((LensInfo.MediaSource) obj2) instanceof LensInfo.MediaSource.EncodedMediaSource.WebpSource) {
                break;
            }
        }
        LensInfo.MediaSource mediaSource = (LensInfo.MediaSource) obj2;
        // A WebP preview that is found is wrapped in a new ImageSource by its URI, and
        // previewSource is null when there is none.
        LensInfo.Source.ImageSource imageSource = mediaSource != null ? new LensInfo.Source.ImageSource(mediaSource.getUri()) : null;
        this.previewSource = imageSource;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final Set getIcons() {
        return this.icons;
    }

    public final Set getPreviews() {
        return this.previews;
    }

    @Override
    public final String getApiSpecId() {
        // The API spec id is the lens id itself.
        return this.id;
    }

    @Override
    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensData)) {
            return false;
        }
        LensData lensData = (LensData) obj;
        // areEqual treats two nulls as equal, so lenses that both have a null name compare equal
        // on that field.
        if (!Intrinsics.areEqual(this.id, lensData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, lensData.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lensData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icons, lensData.icons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorData, lensData.vendorData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previews, lensData.previews)) {
            return false;
        }
        // Camera facing is compared by reference rather than with equals.
        if (this.facingPreference != lensData.facingPreference) {
            return false;
        }
        return Intrinsics.areEqual(this.snapcodes, lensData.snapcodes);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is combined with groupId by HashCombiner. The remaining fields then
        // follow a chain that multiplies by 31 at each step, using 0 for a null name or a null
        // facing.
        int h = HashCombiner.combineHash(this.groupId, this.id.hashCode() * 31, 31);
        String str = this.name;
        LensInfo.CameraFacing cameraFacing = this.facingPreference;
        int hashCode = ((((((((h + (str == null ? 0 : str.hashCode())) * 31) + this.icons.hashCode()) * 31) + this.vendorData.hashCode()) * 31) + this.previews.hashCode()) * 31) + (cameraFacing != null ? cameraFacing.hashCode() : 0);
        return (hashCode * 31) + this.snapcodes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Lens(id='");
        sb.append(this.id);
        sb.append("', groupId='");
        sb.append(this.groupId);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', icons='");
        sb.append(this.icons);
        sb.append("', vendorData='");
        sb.append(this.vendorData);
        sb.append("', previews='");
        sb.append(this.previews);
        sb.append("', facingPreference='");
        sb.append(this.facingPreference);
        sb.append("', snapcodes='");
        sb.append(this.snapcodes);
        sb.append("')");
        return sb.toString();
    }
}
