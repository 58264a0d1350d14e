/*
 * Scores one format against decoder limits and preferred languages so candidates can be sorted
 * with compareTo. The constructor precomputes support, limit checks, language rank and size keys;
 * compareFormats then chains them in a fixed order.
 */
package com.belrorix.camerakit.internal;

public final class FormatCandidate implements Comparable {
    public final DecoderSettings limits;
    public final int pixelCount;
    public final int height;
    public final int languageIndex;
    public final boolean isSupported;
    public final boolean withinMaxLimits;
    public final boolean withinMinLimits;

    public FormatCandidate(FormatInfo formatInfo, DecoderSettings decoderSettings, int formatSupport, boolean checkLimits) {
        this.limits = decoderSettings;
        // A value of -1 counts as unknown and passes; with checkLimits false both limit flags are
        // false. E.g. maxWidth 1920 with width 3840 gives false, width -1 gives true.
        this.withinMaxLimits = checkLimits && (formatInfo.width == -1 || formatInfo.width <= decoderSettings.maxWidth) && ((formatInfo.height == -1 || formatInfo.height <= decoderSettings.maxHeight) && ((formatInfo.frameRate == -1.0f || formatInfo.frameRate <= decoderSettings.maxFrameRate) && (formatInfo.bitrate == -1 || formatInfo.bitrate <= decoderSettings.maxBitrate)));
        this.withinMinLimits = checkLimits && (formatInfo.width == -1 || formatInfo.width >= decoderSettings.minWidth) && ((formatInfo.height == -1 || formatInfo.height >= decoderSettings.minHeight) && ((formatInfo.frameRate == -1.0f || formatInfo.frameRate >= decoderSettings.minFrameRate) && (formatInfo.bitrate == -1 || formatInfo.bitrate >= decoderSettings.minBitrate)));
        this.isSupported = TrackSelectorSupport.isSupported(formatSupport, false);
        // The field named height is filled from the bitrate.
        this.height = formatInfo.bitrate;
        this.pixelCount = formatInfo.getPixelCount();
        int index = 0;
        while (true) {
            if (index >= decoderSettings.preferredLanguages.size()) {
                // Not found, a null language or an empty list all give Integer.MAX_VALUE. E.g.
                // preferred [en, de] with de gives 1, with fr MAX_VALUE.
                index = Integer.MAX_VALUE;
                break;
            } else if (formatInfo.language != null && formatInfo.language.equals(decoderSettings.preferredLanguages.get(index))) {
                break;
            } else {
                index++;
            }
        }
        this.languageIndex = index;
    }

    public final int compareFormats(FormatCandidate formatCandidate) {
        OrderedComparator orderedComparator;
        if (!this.withinMaxLimits || !this.isSupported) {
            // Chosen from this candidate only: an unsupported or over-limit format uses the
            // reversed ordering for its pixel count and height keys.
            orderedComparator = TrackSelectorSupport.VALUE_ORDERING.reverse();
        } else {
            orderedComparator = TrackSelectorSupport.VALUE_ORDERING;
        }
        NaturalOrder.INSTANCE.getClass();
        // Keys in order: support, max limits, min limits, language index under reverse natural
        // order so a lower index compares as greater, bitrate reversed when preferLowest, then
        // pixel count and bitrate.
        return ComparisonOrdering.fromComparison(BooleanComparison.compare(this.isSupported, formatCandidate.isSupported)).compareBooleans(this.withinMaxLimits, formatCandidate.withinMaxLimits).compareBooleans(this.withinMinLimits, formatCandidate.withinMinLimits).compareWith(this.languageIndex, formatCandidate.languageIndex, ReverseNaturalOrder.INSTANCE).compareWith(this.height, formatCandidate.height, this.limits.preferLowest ? TrackSelectorSupport.VALUE_ORDERING.reverse() : TrackSelectorSupport.NO_ORDERING).compareWith(this.pixelCount, formatCandidate.pixelCount, orderedComparator).compareWith(this.height, formatCandidate.height, orderedComparator).signum();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareFormats((FormatCandidate) obj);
    }
}
