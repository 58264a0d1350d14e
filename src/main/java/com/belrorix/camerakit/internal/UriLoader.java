/*
 * Loads from a Uri, using a file, a context and a holder, into a UriLoadResult; failures are
 * thrown as MessageException2.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public interface UriLoader {
    UriLoadResult loadFromUri(File file, Context context, Uri uri, ValueHolder7 valueHolder7)
            throws MessageException2;
}
