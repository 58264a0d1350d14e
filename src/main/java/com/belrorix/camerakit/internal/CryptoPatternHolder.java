/*
 * Pairs a MediaCodec.CryptoInfo with one Pattern, created as 0/0 and reused. updatePattern sets
 * the pattern's two block counts and applies that same Pattern to the CryptoInfo again, without
 * allocating a new Pattern.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public final class CryptoPatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo, int i) {
        this(cryptoInfo);
    }

    public static void updatePattern(CryptoPatternHolder cryptoPatternHolder, int i, int i2) {
        cryptoPatternHolder.pattern.set(i, i2);
        cryptoPatternHolder.cryptoInfo.setPattern(cryptoPatternHolder.pattern);
    }

}
