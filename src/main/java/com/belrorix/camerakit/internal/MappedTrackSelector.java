/*
 * Maps each track group to the renderer that supports its formats best, then lets a subclass
 * choose tracks from that mapping. selectTracks queries every renderer for each format and places
 * each group either with one renderer or in an extra unmapped slot. It then trims the arrays into
 * a TrackInfo and calls buildSelectionPair. Finally it builds a per-track summary of support and
 * selection for every group. Failures from any step propagate unwrapped.
 */
package com.belrorix.camerakit.internal;

import android.util.Pair;

import java.util.Arrays;

public abstract class MappedTrackSelector extends LoadControl {
    /**
     * Subclass hook that receives the mapping and the per-renderer support arrays. It returns a
     * pair whose first holds the TrackSelection array and whose second holds one entry per
     * renderer, which may be null.
     */
    public abstract Pair buildSelectionPair(TrackInfo trackInfo, int[][][] formatSupports, int[] mixedMimeTypeSupports, ValueUpdatedState updateState, SelectorContext selectorContext);

    @Override
    public final SlotArray selectTracks(RendererConfig[] rendererConfigs, FixedElementArray trackGroups, ValueUpdatedState updateState, SelectorContext selectorContext) {
        try {
            // groupCounts[i] is the number of groups placed with slot i so far, and also the next
            // free row in that slot.
            int[] groupCounts = new int[rendererConfigs.length + 1];
            int slotCount = rendererConfigs.length + 1;
            TrackGroup[][] groupsByRenderer = new TrackGroup[slotCount][];
            int[][][] formatSupports = new int[rendererConfigs.length + 1][][];
            // Each row is sized to the total group count, the most any slot can receive; the rows
            // are trimmed later.
            for (int i = 0; i < slotCount; i++) {
                int length = trackGroups.length;
                groupsByRenderer[i] = new TrackGroup[length];
                formatSupports[i] = new int[length][];
            }
            int rendererCount = rendererConfigs.length;
            int[] mixedMimeTypeSupports = new int[rendererCount];
            for (int i = 0; i < rendererCount; i++) {
                // getClass() only forces a null check on each config; every renderer is given the
                // mixed-MIME value 8 without any query.
                rendererConfigs[i].getClass();
                mixedMimeTypeSupports[i] = 8;
            }
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                TrackGroup group = trackGroups.groups[groupIndex];
                // Only the first format's MIME type sets the group's track type, and type 5 turns
                // on the tie-break below.
                boolean isType5 = MimeTypeUtil.getTrackType(group.formats[0].sampleMimeType) == 5;
                // The extra slot at rendererConfigs.length collects groups no renderer supports.
                int bestRenderer = rendererConfigs.length;
                boolean bestIsUnassociated = true;
                // bestSupport starts at 0, so a group whose formats all rate 0 stays in the
                // unmapped slot.
                int bestSupport = 0;
                for (int rendererIndex = 0; rendererIndex < rendererConfigs.length; rendererIndex++) {
                    RendererConfig rendererConfig = rendererConfigs[rendererIndex];
                    int support = 0;
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        FormatInfo format = group.formats[trackIndex];
                        RendererImpl renderer = (RendererImpl) rendererConfig;
                        renderer.getClass();
                        int formatSupport;
                        try {
                            if (false) {
                                throw (RendererException) null;
                            }
                            formatSupport = renderer.supportsFormat(renderer.codecSelector, format);
                        } catch (RendererException e) {
                            // A failed support query is rethrown as the renderer's own exception
                            // carrying the format that failed.
                            throw renderer.createRendererException(e, format);
                        }
                        // Only the low three bits count, and a renderer's score for a group is its
                        // best score over all the group's formats.
                        support = Math.max(support, formatSupport & 7);
                    }
                    // A renderer that holds no groups yet counts as unassociated.
                    boolean isUnassociated = groupCounts[rendererIndex] == 0;
                    // Higher support wins. On a tie, a type-5 group moves from a renderer that
                    // already holds groups to one that holds none: if two renderers both score 4
                    // and the first already has a group, the second is chosen. Any other tie keeps
                    // the earlier renderer.
                    if (support > bestSupport || support == bestSupport && isType5 && !bestIsUnassociated && isUnassociated) {
                        bestIsUnassociated = isUnassociated;
                        bestSupport = support;
                        bestRenderer = rendererIndex;
                    }
                }
                int[] rendererFormatSupport;
                // Unmapped groups get all-zero support, while a mapped group gets the chosen
                // renderer's full support values, queried again for each format.
                if (bestRenderer == rendererConfigs.length) {
                    rendererFormatSupport = new int[group.length];
                } else {
                    RendererConfig rendererConfig = rendererConfigs[bestRenderer];
                    rendererFormatSupport = new int[group.length];
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        FormatInfo format = group.formats[trackIndex];
                        RendererImpl renderer = (RendererImpl) rendererConfig;
                        renderer.getClass();
                        int formatSupport;
                        try {
                            if (false) {
                                throw (RendererException) null;
                            }
                            formatSupport = renderer.supportsFormat(renderer.codecSelector, format);
                        } catch (RendererException e) {
                            throw renderer.createRendererException(e, format);
                        }
                        rendererFormatSupport[trackIndex] = formatSupport;
                    }
                }
                // Appends the group at the slot's next row and advances that slot's count.
                int groupCount = groupCounts[bestRenderer];
                groupsByRenderer[bestRenderer][groupCount] = group;
                formatSupports[bestRenderer][groupCount] = rendererFormatSupport;
                groupCounts[bestRenderer] = groupCount + 1;
            }
            FixedElementArray[] rendererTrackGroups = new FixedElementArray[rendererConfigs.length];
            String[] rendererNames = new String[rendererConfigs.length];
            int[] rendererTrackTypes = new int[rendererConfigs.length];
            // Trims each renderer's rows down to the groups it actually received;
            // buildSelectionPair sees these trimmed arrays.
            for (int i = 0; i < rendererConfigs.length; i++) {
                int count = groupCounts[i];
                rendererTrackGroups[i] = new FixedElementArray((TrackGroup[]) ArrayUtils.copyOf(count, groupsByRenderer[i]));
                formatSupports[i] = (int[][]) ArrayUtils.copyOf(count, formatSupports[i]);
                rendererNames[i] = rendererConfigs[i].getName();
                rendererTrackTypes[i] = rendererConfigs[i].trackType;
            }
            // Groups no renderer took are kept so they still appear in the summary.
            int unmappedCount = groupCounts[rendererConfigs.length];
            FixedElementArray unmappedTrackGroups = new FixedElementArray((TrackGroup[]) ArrayUtils.copyOf(unmappedCount, groupsByRenderer[rendererConfigs.length]));
            TrackInfo mappedTrackInfo = new TrackInfo(rendererTrackTypes, rendererTrackGroups, formatSupports, unmappedTrackGroups);
            Pair selectionPair = buildSelectionPair(mappedTrackInfo, formatSupports, mixedMimeTypeSupports, updateState, selectorContext);
            LifecycleCallbacks[] selections = (LifecycleCallbacks[]) selectionPair.second;
            // The summary holds one entry per mapped group in renderer order, followed by one
            // entry per unmapped group.
            ListBuilder listBuilder = new ListBuilder(0);
            for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.rendererCount; rendererIndex++) {
                FixedElementArray groups = mappedTrackInfo.rendererTrackGroups[rendererIndex];
                LifecycleCallbacks selection = selections[rendererIndex];
                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                    TrackGroup group = groups.groups[groupIndex];
                    int length = group.length;
                    int[] trackSupport = new int[length];
                    boolean[] selected = new boolean[length];
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        // Support is masked to the low three bits, as in the mapping step.
                        trackSupport[trackIndex] = mappedTrackInfo.rendererFormatSupports[rendererIndex][groupIndex][trackIndex] & 7;
                        boolean isSelected = false;
                        if (selection != null) {
                            TrackSelectionBase base = (TrackSelectionBase) selection;
                            // Flags are set only for the group the renderer's selection refers to,
                            // compared by reference. A track is marked selected when its index
                            // appears in that selection's track list.
                            if (base.group == group) {
                                for (int k = 0; k < base.length; k++) {
                                    if (base.tracks[k] == trackIndex) {
                                        isSelected = k != -1;
                                        break;
                                    }
                                }
                            }
                        }
                        selected[trackIndex] = isSelected;
                    }
                    int trackType = mappedTrackInfo.rendererTrackTypes[rendererIndex];
                    listBuilder.add(new TrackSupportInfo(group, trackSupport, trackType, selected));
                }
            }
            FixedElementArray unmapped = mappedTrackInfo.unmappedTrackGroups;
            for (int groupIndex = 0; groupIndex < unmapped.length; groupIndex++) {
                TrackGroup group = unmapped.groups[groupIndex];
                int[] trackSupport = new int[group.length];
                // Unmapped tracks report 0 support and no selection, with the track type taken
                // from the first format.
                Arrays.fill(trackSupport, 0);
                int trackType = MimeTypeUtil.getTrackType(group.formats[0].sampleMimeType);
                boolean[] selected = new boolean[group.length];
                listBuilder.add(new TrackSupportInfo(group, trackSupport, trackType, selected));
            }
            ItemListHolder2 tracks = new ItemListHolder2(listBuilder.build());
            return new SlotArray((TrackSelection[]) selectionPair.first, (LifecycleCallbacks[]) selectionPair.second, tracks, mappedTrackInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
