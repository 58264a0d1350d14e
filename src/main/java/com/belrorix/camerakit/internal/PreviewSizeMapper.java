/*
 * Maps a FeatureInput's stream to its PreviewSizeEvent items, each turned into an Integer by
 * PreviewSizeExtractor. apply casts its argument to FeatureInput and delegates to mapInput.
 * applyAsInteger checks the function is not null and casts its result to Integer.
 */
package com.belrorix.camerakit.internal;

public final class PreviewSizeMapper extends LambdaBase implements ExtensionRegistryProvider {
    public static final PreviewSizeMapper INSTANCE = new PreviewSizeMapper();

    public PreviewSizeMapper() {
        super(1);
    }

    public static final Integer applyAsInteger(ExtensionRegistryProvider function, Object value) {
        NullChecks2.checkNotNull(function, "$tmp0");
        return (Integer) function.apply(value);
    }

    public final StreamSource mapInput(FeatureInput input) {
        FeatureHost events = input.stream.ofType(PreviewSizeEvent.class);
        ExtensionRegistryProvider extractor = PreviewSizeExtractor.INSTANCE;
        return events.map(value -> applyAsInteger(extractor, value));
    }

    @Override
    public final Object apply(Object obj) {
        return mapInput((FeatureInput) obj);
    }
}
