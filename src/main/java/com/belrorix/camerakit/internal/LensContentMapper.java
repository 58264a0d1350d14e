/*
 * Converts a LensResponse into an Item and an Item into a LensDescriptor. toItem normalises every
 * optional field so that null, empty or blank strings become absent values. It gathers icon,
 * preview, feature-metadata and snapcode media into one LensExtras bundle stored in the item's
 * typed extras, maps facing, assets and hint, and returns null when the lens id is unusable.
 * toLensDescriptor reads the same LensExtras bundle back by its type key and falls back to empty
 * defaults, so the two methods share that layout. Both methods are static and keep no state.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import dsl.LensComponent;

public abstract class LensContentMapper {
    /**
     * groupId must be non-null and ends up wrapped in the item's CustomSource; lensResponse and
     * its content are dereferenced without a null check.
     */
    public static final Item toItem(LensResponse lensResponse, String groupId) {
        Intrinsics2.checkNotNullParameter(groupId, "groupId");
        // A null id or one whose text is blank maps to AbsentValue, which later makes the method
        // return null.
        AbstractBase4 lensId = NullableValueMapper.from(lensResponse.getId());
        LensContent content = lensResponse.getContent();
        String rawName = lensResponse.getName();
        // The name is kept only if it is non-null and Coverage.isBlank returns false for it;
        // otherwise the item carries a null name.
        String name = rawName != null && !Coverage.isBlank(rawName) ? lensResponse.getName() : null;
        Map properties = lensResponse.getProperties();
        // An empty property map is treated like a missing one, so it counts as absent in the
        // all-empty check below.
        if (properties == null || properties.isEmpty()) {
            properties = null;
        }
        // Slot 0 holds the PNG icon and slot 1 the WebP icon, and an empty URL leaves its slot
        // null. After filtering out nulls, the LinkedHashSet keeps PNG before WebP.
        LensComponent.LensInfo.MediaSource.EncodedMediaSource[] pngSourceArr = new LensComponent.LensInfo.MediaSource.EncodedMediaSource[2];
        String pngUrl = content.getIconPngUrl();
        LensComponent.LensInfo.MediaSource.EncodedMediaSource.PngSource pngSource = null;
        if (pngUrl != null) {
            if (!(pngUrl.length() > 0)) {
                pngUrl = null;
            }
            if (pngUrl != null) {
                pngSource = new LensComponent.LensInfo.MediaSource.EncodedMediaSource.PngSource(pngUrl);
            }
        }
        pngSourceArr[0] = pngSource;
        String webpUrl = content.getIconWebpUrl();
        LensComponent.LensInfo.MediaSource.EncodedMediaSource.WebpSource webpSource = null;
        if (webpUrl != null) {
            if (!(webpUrl.length() > 0)) {
                webpUrl = null;
            }
            if (webpUrl != null) {
                webpSource = new LensComponent.LensInfo.MediaSource.EncodedMediaSource.WebpSource(webpUrl);
            }
        }
        pngSourceArr[1] = webpSource;
        Set mediaSources = (Set) CollectionFilters.filterNotNullTo(new LinkedHashSet<>(), pngSourceArr);
        Set set;
        // Without a preview the preview set is empty. With one, it may hold a still image, an
        // image-sequence source, both, or neither.
        if (content.hasPreview()) {
            String imageUrl = content.getPreview().getImageUrl();
            Set previewImages;
            // A non-empty still preview URL is wrapped as a single WebpSource.
            if (imageUrl != null && imageUrl.length() != 0) {
                String previewImageUrl = content.getPreview().getImageUrl();
                Intrinsics2.checkNotNullExpressionValue(previewImageUrl, "content.preview.imageUrl");
                previewImages = SetFactory.singletonSet(new LensComponent.LensInfo.MediaSource.EncodedMediaSource.WebpSource(previewImageUrl));
            } else {
                previewImages = EmptySet.INSTANCE;
            }
            String urlPattern = content.getPreview().getImageSequenceWebpUrlPattern();
            // A sequence is built only when the pattern is non-empty and the frame count is
            // positive; a count of 0 adds nothing.
            if (urlPattern != null && urlPattern.length() != 0 && content.getPreview().getImageSequenceSize() > 0) {
                // Indices run from 0 up to but excluding the size. With size 3 and a pattern like
                // "frame_%d.webp" this yields frame_0.webp, frame_1.webp and frame_2.webp;
                // formatting with Locale.US keeps the digits ASCII whatever the device locale.
                IntRange indices = RangeFactory.until(0, content.getPreview().getImageSequenceSize());
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(indices));
                Iterator it2 = indices.iterator();
                while (((RangeIterator) it2).hasNext) {
                    int index = ((RangeIterator) it2).nextInt();
                    String framePattern = content.getPreview().getImageSequenceWebpUrlPattern();
                    Intrinsics2.checkNotNullExpressionValue(framePattern, "content.preview.imageSequenceWebpUrlPattern");
                    String format = String.format(Locale.US, framePattern, Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                    Intrinsics2.checkNotNullExpressionValue(format, "format(locale, this, *args)");
                    arrayList.add(new LensComponent.LensInfo.MediaSource.EncodedMediaSource.WebpSource(format));
                }
                String sequencePattern = content.getPreview().getImageSequenceWebpUrlPattern();
                Intrinsics2.checkNotNullExpressionValue(sequencePattern, "content.preview.imageSequenceWebpUrlPattern");
                // One WebPValuesSource holding the raw pattern and every formatted frame URL is
                // combined with the still-image set.
                previewImages = SetOperations.plus(previewImages, new LensComponent.LensInfo.MediaSource.ValuesMediaSource.WebPValuesSource(sequencePattern, arrayList));
            }
            set = previewImages;
        } else {
            set = EmptySet.INSTANCE;
        }
        FacingPreference facingPreference = lensResponse.getCameraFacingPreference();
        int facingIndex;
        // A null preference becomes index -1; otherwise the value's ordinal is looked up in the
        // generated switch map.
        if (facingPreference == null) {
            facingIndex = -1;
        } else {
            facingIndex = LensContentMapperWhenMappings.$SwitchMap$com$snap$camerakit$internal$FacingPreference[facingPreference.ordinal()];
        }
        CameraFacing facing;
        // Index 1 gives REAR, 2 gives FRONT, and 3, 4 or a missing preference give NONE; any other
        // index throws IllegalEventException.
        if (facingIndex != -1) {
            if (facingIndex == 1) {
                facing = CameraFacing.REAR;
            } else if (facingIndex == 2) {
                facing = CameraFacing.FRONT;
            } else {
                if (facingIndex != 3 && facingIndex != 4) {
                    throw new IllegalEventException();
                }
                facing = CameraFacing.NONE;
            }
        } else {
            facing = CameraFacing.NONE;
        }
        // Feature metadata becomes a key-to-bytes map that keeps insertion order; for a duplicate
        // key the later value replaces the earlier one but stays at the first position.
        ProtoList featureMetadataList = lensResponse.getFeatureMetadataList();
        Intrinsics2.checkNotNullExpressionValue(featureMetadataList, "this.featureMetadataList");
        int capacity = CollectionCapacity.mapCapacity(featureMetadataList.size());
        // The capacity comes from CollectionCapacity.mapCapacity and is raised to at least 16, so
        // small lists still start with 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map linkedHashMap = new LinkedHashMap(initialCapacity);
        for (FeatureMetadata featureMetadata : (Iterable<FeatureMetadata>) featureMetadataList) {
            String key = featureMetadata.getKey();
            ByteSequence payload = featureMetadata.getValue();
            int size2 = payload.size();
            byte[] value;
            // An empty payload shares the JniUtils.EMPTY_BYTES array, while a non-empty payload is
            // copied into a fresh array of exactly its size.
            if (size2 == 0) {
                value = JniUtils.EMPTY_BYTES;
            } else {
                value = new byte[size2];
                payload.copyTo(size2, value);
            }
            linkedHashMap.put(key, value);
        }
        // Slot 0 takes the snapcode image as a PNG source and slot 1 its deep link. A missing
        // snapcode or an empty string leaves the slot null, and nulls are dropped when the set is
        // built.
        LensComponent.LensInfo.MediaSource[] pngSourceArr2 = new LensComponent.LensInfo.MediaSource[2];
        SnapcodeMessage snapcodeMessage = lensResponse.getSnapcode();
        LensComponent.LensInfo.MediaSource.EncodedMediaSource.PngSource pngSource2 = null;
        if (snapcodeMessage != null) {
            String snapcodeImageUrl = snapcodeMessage.getImageUrl();
            if (snapcodeImageUrl != null) {
                if (!(snapcodeImageUrl.length() > 0)) {
                    snapcodeImageUrl = null;
                }
                if (snapcodeImageUrl != null) {
                    pngSource2 = new LensComponent.LensInfo.MediaSource.EncodedMediaSource.PngSource(snapcodeImageUrl);
                }
            }
        }
        pngSourceArr2[0] = pngSource2;
        SnapcodeMessage snapcodeMessage2 = lensResponse.getSnapcode();
        LensComponent.LensInfo.MediaSource.DeepLinkSource deepLinkSource = null;
        if (snapcodeMessage2 != null) {
            String snapcodeDeepLink = snapcodeMessage2.getDeepLink();
            if (snapcodeDeepLink != null) {
                if (!(snapcodeDeepLink.length() > 0)) {
                    snapcodeDeepLink = null;
                }
                if (snapcodeDeepLink != null) {
                    deepLinkSource = new LensComponent.LensInfo.MediaSource.DeepLinkSource(snapcodeDeepLink);
                }
            }
        }
        pngSourceArr2[1] = deepLinkSource;
        Set thumbnailMediaSources = (Set) CollectionFilters.filterNotNullTo(new LinkedHashSet<>(), pngSourceArr2);
        TypedExtras extras;
        // When all five parts are absent or empty the extras are NullResultFunction.INSTANCE;
        // otherwise they become a LensExtras keyed by its type key, which toLensDescriptor later
        // reads back.
        if (properties == null && mediaSources.isEmpty() && set.isEmpty() && linkedHashMap.isEmpty() && thumbnailMediaSources.isEmpty()) {
            extras = NullResultFunction.INSTANCE;
        } else {
            // A null property map is replaced with JsonSerializer.INSTANCE, so LensExtras never
            // receives null properties.
            Map map = properties == null ? JsonSerializer.INSTANCE : properties;
            LensExtras lensExtras = new LensExtras(map, mediaSources, set, linkedHashMap, thumbnailMediaSources);
            TypeKey typeKey = TypeKeys.of(LensExtras.class);
            extras = new DayOfMonth2(lensExtras, typeKey);
        }
        boolean isPublic = lensResponse.isPublic();
        // The id check comes after the extras are built, so for an unusable id that work is
        // discarded and the caller gets null.
        if (!(lensId instanceof NonBlankString)) {
            return null;
        }
        Iterable assetManifest = content.getAssetManifestList();
        Intrinsics2.checkNotNullExpressionValue(assetManifest, "content.assetManifestList");
        ArrayList arrayList2 = new ArrayList();
        // Each manifest entry becomes at most one ComponentDescriptor; entries whose id is null or
        // blank are skipped.
        for (AssetRequestMessage assetRequestMessage : (Iterable<AssetRequestMessage>) assetManifest) {
            AbstractBase4 assetId = NullableValueMapper.from(assetRequestMessage.getId());
            AssetTypeProto assetTypeProto = assetRequestMessage.getType();
            int typeIndex;
            if (assetTypeProto == null) {
                typeIndex = -1;
            } else {
                typeIndex = LensContentMapperWhenMappings.$SwitchMap$com$snap$camerakit$internal$AssetTypeProto[assetTypeProto.ordinal()];
            }
            AssetType assetType;
            // Type index 1 gives DEVICE_DEPENDENT_ASSET, 2 gives ASSET, and 3 or a null type give
            // UNRECOGNIZED; any other index throws. This mapping runs before the id check, so even
            // an entry that would be skipped can throw.
            if (typeIndex != -1) {
                if (typeIndex == 1) {
                    assetType = AssetType.DEVICE_DEPENDENT_ASSET;
                } else if (typeIndex == 2) {
                    assetType = AssetType.ASSET;
                } else {
                    if (typeIndex != 3) {
                        throw new IllegalEventException();
                    }
                    assetType = AssetType.UNRECOGNIZED;
                }
            } else {
                assetType = AssetType.UNRECOGNIZED;
            }
            AssetRequirementProto requirementProto = assetRequestMessage.getRequirement();
            int requirementIndex;
            if (requirementProto == null) {
                requirementIndex = -1;
            } else {
                requirementIndex = LensContentMapperWhenMappings.$SwitchMap$com$snap$camerakit$internal$AssetRequirementProto[requirementProto.ordinal()];
            }
            RequirementLevel requirementLevel;
            // Requirement index 1 gives PRELOAD, 2 ON_DEMAND, 3 REQUIRED, and 4 or a null value
            // UNRECOGNIZED; any other index throws IllegalEventException.
            if (requirementIndex != -1) {
                if (requirementIndex == 1) {
                    requirementLevel = RequirementLevel.PRELOAD;
                } else if (requirementIndex == 2) {
                    requirementLevel = RequirementLevel.ON_DEMAND;
                } else if (requirementIndex == 3) {
                    requirementLevel = RequirementLevel.REQUIRED;
                } else {
                    if (requirementIndex != 4) {
                        throw new IllegalEventException();
                    }
                    requirementLevel = RequirementLevel.UNRECOGNIZED;
                }
            } else {
                requirementLevel = RequirementLevel.UNRECOGNIZED;
            }
            ComponentDescriptor componentDescriptor = null;
            if (assetId instanceof NonBlankString) {
                String assetUrl = assetRequestMessage.getAssetUrl();
                Intrinsics2.checkNotNullExpressionValue(assetUrl, "it.assetUrl");
                String assetChecksum = null;
                // The checksum is read only when the asset URL is non-empty, so an empty URL
                // always leads to the descriptor without a URI.
                if (assetUrl.length() > 0) {
                    assetChecksum = assetRequestMessage.getAssetChecksum();
                    Intrinsics2.checkNotNullExpressionValue(assetChecksum, "it.assetChecksum");
                }
                NonBlankString nonBlankAssetId = (NonBlankString) assetId;
                // Only a non-empty URL together with a non-empty checksum produces a descriptor
                // with a parsed URI, checksum and DEFAULT checksum mode.
                if (assetChecksum != null && assetChecksum.length() > 0) {
                    Uri2 uri = UriParser.parse(assetRequestMessage.getAssetUrl());
                    String checksum = assetRequestMessage.getAssetChecksum();
                    ChecksumMode checksumMode = ChecksumMode.DEFAULT;
                    componentDescriptor = new ComponentDescriptor(nonBlankAssetId, uri, checksum, assetType, requirementLevel, checksumMode, 708);
                } else {
                    componentDescriptor = new ComponentDescriptor(nonBlankAssetId, null, assetType, requirementLevel, 0, null, 114);
                }
            }
            if (componentDescriptor != null) {
                arrayList2.add(componentDescriptor);
            }
        }
        // The hint is lowercased with Locale.ROOT, so the result does not depend on the device
        // locale.
        String hint = content.getHint();
        String lowerHint;
        if (hint != null) {
            Locale locale = Locale.ROOT;
            Intrinsics2.checkNotNullExpressionValue(locale, "ROOT");
            lowerHint = hint.toLowerCase(locale);
            Intrinsics2.checkNotNullExpressionValue(lowerHint, "this as java.lang.String).toLowerCase(locale)");
        } else {
            lowerHint = null;
        }
        Map hintTranslations = content.getHintTranslations();
        HintTranslations translations;
        // Because the sentinel comparison happens after lowercasing, "UNKNOWN_LENS_HINT" is also
        // treated as no hint. A usable hint carries its translations, or JsonSerializer.INSTANCE
        // when there are none.
        if (lowerHint != null && !Coverage.isBlank(lowerHint) && !Intrinsics2.areEqual(lowerHint, "unknown_lens_hint")) {
            AbstractBase4 hintId = NullableValueMapper.from(lowerHint);
            Map translationMap = hintTranslations == null ? JsonSerializer.INSTANCE : hintTranslations;
            translations = new FilledHintTranslations(hintId, translationMap);
        } else if (hintTranslations != null && !hintTranslations.isEmpty()) {
            AbsentValue absentValue = AbsentValue.INSTANCE;
            translations = new FilledHintTranslations(absentValue, hintTranslations);
        } else {
            translations = DefaultScheduler3.INSTANCE;
        }
        Visibility visibility = isPublic ? Visibility.PUBLIC : Visibility.PRIVATE;
        String contentUrl = content.getContentUrl();
        Intrinsics2.checkNotNullExpressionValue(contentUrl, "it");
        // An empty content URL is treated as missing, and the fallback content URL is used in its
        // place.
        if (contentUrl.length() <= 0) {
            contentUrl = null;
        }
        String str2 = contentUrl;
        if (str2 == null) {
            str2 = content.getFallbackContentUrl();
        }
        // first WebP icon among the collected media sources
        Iterator iterator = mediaSources.iterator();
        Object webpIcon;
        do {
            if (!iterator.hasNext()) {
                webpIcon = null;
                break;
            }
            webpIcon = iterator.next();
        } while (!(webpIcon instanceof LensComponent.LensInfo.MediaSource.EncodedMediaSource.WebpSource));
        LensComponent.LensInfo.MediaSource iconSource = (LensComponent.LensInfo.MediaSource.EncodedMediaSource) webpIcon;
        // With no WebP icon, null is handed to the parser as the icon URI input.
        Uri2 iconUri = UriParser.parse(iconSource != null ? iconSource.getUri() : null);
        Uri2 contentUri = UriParser.parse(str2);
        String checksumValue = content.getContentChecksum();
        ChecksumSource checksumSource = ChecksumSource.FILE_CHECKSUM;
        // A checksum is attached only when the value is non-null and not blank, and it is always
        // tagged as FILE_CHECKSUM.
        ContentChecksum contentChecksum = checksumValue != null && checksumSource != null && !Coverage.isBlank(checksumValue) ? new ContentChecksum(checksumValue, checksumSource) : null;
        CustomSource source = new CustomSource(groupId);
        LensContext mixed = LensContext.MIXED_FACING;
        NonBlankString id = (NonBlankString) lensId;
        // The id is cast to NonBlankString, which the earlier check ensures; every item is given
        // the MIXED_FACING context.
        return new Item(id, contentUri, contentChecksum, name, iconUri, translations, mixed, facing, source, arrayList2, visibility, extras, 62904328);
    }

    /**
     * Builds the descriptor from the item's id, group id and name plus the LensExtras bundle that
     * toItem stored.
     */
    public static final LensDescriptor toLensDescriptor(Item item) {
        Intrinsics2.checkNotNullParameter(item, "<this>");
        String id = item.id.value;
        String groupId = item.source.getGroupId();
        String name = item.name;
        // All four lookups use the same LensExtras type key. When the lookup or the field is null,
        // icons, previews and snapcodes fall back to an empty set and properties fall back to
        // JsonSerializer.INSTANCE.
        LensExtras iconExtras = (LensExtras) item.extras.get(TypeKeys.of(LensExtras.class));
        Set iconSources;
        if (iconExtras == null || (iconSources = iconExtras.iconSources) == null) {
            iconSources = EmptySet.INSTANCE;
        }
        LensExtras propertyExtras = (LensExtras) item.extras.get(TypeKeys.of(LensExtras.class));
        Map properties;
        if (propertyExtras == null || (properties = propertyExtras.properties) == null) {
            properties = JsonSerializer.INSTANCE;
        }
        LensExtras previewExtras = (LensExtras) item.extras.get(TypeKeys.of(LensExtras.class));
        Set previewSources;
        if (previewExtras == null || (previewSources = previewExtras.previewSources) == null) {
            previewSources = EmptySet.INSTANCE;
        }
        CameraFacing cameraFacing = item.facing;
        LensComponent.LensInfo.Facing facing;
        // REAR maps to BACK and FRONT to FRONT, while NONE gives a null facing; any other value
        // throws IllegalEventException.
        switch (cameraFacing) {
            case REAR:
                facing = LensComponent.LensInfo.Facing.BACK;
                break;
            case FRONT:
                facing = LensComponent.LensInfo.Facing.FRONT;
                break;
            case NONE:
                facing = null;
                break;
            default:
                throw new IllegalEventException();
        }
        LensExtras snapcodeExtras = (LensExtras) item.extras.get(TypeKeys.of(LensExtras.class));
        Set snapcodeSources;
        if (snapcodeExtras == null || (snapcodeSources = snapcodeExtras.snapcodeSources) == null) {
            snapcodeSources = EmptySet.INSTANCE;
        }
        return new LensDescriptor(id, groupId, name, iconSources, properties, previewSources, facing, snapcodeSources);
    }
}
