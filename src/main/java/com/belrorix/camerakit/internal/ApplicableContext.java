/*
 * Models a lens applicability context as a list of values and keeps an ordered registry of the
 * known singleton contexts. Every constructor ends in the List constructor, which stores the list
 * and casts its first element to String. The int flags argument is accepted by two constructors
 * but never read.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * A context in which a lens can be applicable, holding one or more values.
 */
public abstract class ApplicableContext {

    /**
     * Insertion-ordered set, so iteration follows the order listed here, and a singleton listed
     * twice would appear only once.
     */
    public static final LinkedHashSet KNOWN_CONTEXTS = SetFactory.linkedSetOf(new ApplicableContext[]{
            LiveCameraType.INSTANCE,
            RegionType.INSTANCE,
            PreviewFaceGroup.INSTANCE,
            PreviewColorGroup.INSTANCE,
            BundledPreviewMode.instance,
            MemoriesType.INSTANCE,
            VideoChatType.INSTANCE,
            PortraitType.INSTANCE,
            ModeType.INSTANCE,
            AdToLensType.INSTANCE,
            SnapsType.INSTANCE,
            ProductType.INSTANCE,
            NewportMode.INSTANCE,
            LandscapeType.INSTANCE,
            GroupType.INSTANCE,
            SelfieType.INSTANCE,
            StoryType.INSTANCE,
            CheeriosTag.instance,
            FaceType.INSTANCE,
            CheeriosOrbitMode.INSTANCE,
            BarcodeType.INSTANCE,
            CodeType.INSTANCE
    });
    public final List contexts;

    static {
        CollectionFactory.of(new ApplicableContext[]{
                LiveCameraType.INSTANCE,
                VideoChatType.INSTANCE,
                PortraitType.INSTANCE,
                AdToLensType.INSTANCE,
                ProductType.INSTANCE,
                NewportMode.INSTANCE,
                LandscapeType.INSTANCE,
                RegionType.INSTANCE,
                PreviewFaceGroup.INSTANCE,
                PreviewColorGroup.INSTANCE,
                BundledPreviewMode.instance,
                CheeriosTag.instance,
                FaceType.INSTANCE,
                CheeriosOrbitMode.INSTANCE,
                BarcodeType.INSTANCE,
                CodeType.INSTANCE
        });
    }

    @Override
    public String toString() {
        // Renders as ApplicableContext(...) with the stored values joined by
        // ImmutableSetFactory.joinToString.
        return "ApplicableContext(" + ImmutableSetFactory.joinToString(this.contexts, null, null, null, null, 63) + ')';
    }

    public ApplicableContext(String value) {
        // Wraps the single value in a one-element list, so constructing with "x" leaves contexts
        // holding just "x".
        this(ListFactory.listOf(value), 0);
    }

    public ApplicableContext(String value, int flags) {
        this(value);
    }

    public ApplicableContext(List values) {
        // The list is stored as given; a first element that is not a String then fails the cast
        // below with ClassCastException during construction.
        this.contexts = values;
        List list = (List) this.contexts;
        // the first value must be a String
        String value = (String) ImmutableSetFactory.firstOf(list);
    }

    public ApplicableContext(List values, int flags) {
        this(values);
    }
}
