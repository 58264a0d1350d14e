package com.belrorix.camerakit.internal;

import android.net.Uri;

public final class QueryUriExtractor extends LambdaBase implements Function3 {

    public static final QueryUriExtractor INSTANCE = new QueryUriExtractor();

    public QueryUriExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Uri localUri;
        Uri2 it = (Uri2) value;
        Intrinsics2.checkNotNullParameter(it, "it");
        // Only KeyProvider values are parsed; any other value falls back to Uri.EMPTY.
        if (it instanceof KeyProvider) {
            localUri = Uri.parse(((KeyProvider) it).getKey());
        } else {
            localUri = null;
        }

        if (localUri == null) {
            localUri = Uri.EMPTY;
            Intrinsics2.checkNotNullExpressionValue(localUri, "EMPTY");
        }
        return Optional2.ofNullable(localUri.getQueryParameter("uri"));
    }
}
