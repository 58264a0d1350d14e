package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * Static lookup table only; abstract so it is never instantiated.
 */
public abstract class LensUnlockKeys {

    // Lens file names mapped to their hex keys.
    public static final Map keysByLens = CollectionCapacity.mapOf(
            new Pair2( "11660437246.big_mouth_big_eyes.lns", "9DA8AB3A365A33742DEA6D3194F089DF6670A60AB883E5182D4DD0C610F497D4")
    );
}
