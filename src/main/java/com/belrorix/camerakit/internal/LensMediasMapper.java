/*
 * Maps a MediasResult into a MediasState for the lens action. Each image or video becomes a stream
 * controller keyed by a parsed identifier, and entries whose key does not parse to a
 * NonBlankString are dropped. The new controllers are combined with the stored source list. Any
 * media of another kind throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensMediasMapper extends LambdaBase implements Function3 {
    @Override
    public final Object invoke(final Object input) {
        final MediasResult mediasResult =
             (MediasResult) input;
        final NonBlankString actionId = this.action.getId();
        final List sourceList =
                this.sourceList;
        final ArrayList arrayList = new ArrayList<>();
        for (final MediaPairProvider next : (Iterable<MediaPairProvider>) mediasResult.medias) {
            final String key;
            // An image key is its secondary value followed by its faces: the lone face when there
            // is exactly one, else the whole list. Secondary s with faces [f] gives s followed by
            // f's string form.
            if (next instanceof ImageData) {
                final StringBuilder sb = new StringBuilder();
                sb.append(next.getSecondary());
                final List faces = ((ImageData) next).faces;
                Object faces2;
                if (faces.size() == 1) {
                    faces2 = faces.get(0);
                } else {
                    faces2 = ((ImageData) next).faces;
                }
                sb.append(faces2);
                key = sb.toString();
            }
            else {
                if (!(next instanceof VideoData)) {
                    throw new IllegalEventException();
                }
                // A video key is its secondary value alone.
                key = next.getSecondary();
            }
            final AbstractBase4 parsedKey = NullableValueMapper.parse(key);
            AbstractStreamController abstractStreamController;
            if (parsedKey instanceof NonBlankString) {
                if (next instanceof ImageData) {
                    abstractStreamController = new ImageStreamController((NonBlankString) parsedKey, next.getSecondary(), next.getPrimary(), ((ImageData) next).width, ((ImageData) next).height, ((ImageData) next).rotation, ((ImageData) next).faces);
                }
                else {
                    if (!(next instanceof VideoData)) {
                        throw new IllegalEventException();
                    }
                    abstractStreamController = new VideoStreamController((NonBlankString) parsedKey, next.getSecondary(), next.getPrimary(), ((VideoData) next).duration);
                }
            }
            else {
                // Unparseable keys yield no controller, so such media are left out of the state.
                abstractStreamController = null;
            }
            if (abstractStreamController != null) {
                arrayList.add(abstractStreamController);
            }
        }
        // New controllers are passed before the stored list, and allMediasLoaded is carried over
        // unchanged.
        return new MediasState(actionId, ImmutableSetFactory.concat(arrayList, sourceList), mediasResult.allMediasLoaded, 2);
    }

    public final LensAction action;
    public final List sourceList;

    public LensMediasMapper(LensAction action, ArrayList list) {
        super(1);
        this.action = action;
        this.sourceList = list;
    }
}
