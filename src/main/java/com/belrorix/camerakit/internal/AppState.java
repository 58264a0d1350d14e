/*
 * Final SessionBuilder subclass that only adds public, mutable fields. Callers assign and read
 * them directly, so nothing here checks them for null or requires them to be set in any order.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class AppState extends SessionBuilder {
    public ReleaseManager config;
    public LibraryInfo lensRepository;
    public Extension.Registry registry;
    public ApplicationInfo2 sessionOwner;
    public TokenProvider scheduler;
    public Context context2;
    public Set extensions;
    public AtomicReference pendingResult;
}
