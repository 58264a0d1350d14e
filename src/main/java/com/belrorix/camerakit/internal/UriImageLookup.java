package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * Function that looks up a map value by URI string and casts it to AudioSubject; an unknown URI
 * yields null, and a null URI fails the parameter check.
 */
public final class UriImageLookup extends LambdaBase implements ExtensionRegistryProvider {
    public final Map imagesByUri;

    public UriImageLookup(Map map) {
        super(1);
        this.imagesByUri = map;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        String str = (String) obj;
        NullChecks2.checkParameterNotNull(str, "uri");
        return (AudioSubject) imagesByUri.get(str);
    }
}
