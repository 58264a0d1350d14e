// Stand-in for two things that cannot be had here: the SDK's session component (the generated
// dependency graph that makes the lens session; AppComponent in the tree, left out with its graph)
// and the SDK maker's remote service that authorises the application's API token. The
// authorisation always refuses: createSession throws CameraKitUnauthorizedException for the
// application's token and package, so no session is ever made. Members: only those that
// SessionBuilder calls.
package com.belrorix.camerakit.internal;

import android.content.Context;

import app.adjustment.Session;
import app.media.picker.CameraKitUnauthorizedException;
import com.belrorix.camerakit.extension.Extension;
import dsl.LensComponent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class CameraKitComponent extends DefaultSession {
    public final ApplicationInfo2 applicationInfo;
    public final Extension.Registry registry;
    public final Provider loggerProvider = () -> LogSinks.NONE;
    private final CompositeDisposable closeables = new CompositeDisposable();

    public CameraKitComponent(Context context, Extension.Registry registry, ReleaseManager releaseManager,
            ApplicationInfo2 applicationInfo, LibraryInfo libraryInfo, TokenProvider tokenProvider,
            AtomicReference options, Set extensions) {
        this.applicationInfo = applicationInfo;
        this.registry = registry;
    }

    /**
     * The authorisation service refuses every token: no session is made.
     */
    public DefaultSession createSession() {
        throw new CameraKitUnauthorizedException(null, applicationInfo.apiToken, applicationInfo.packageName);
    }

    public Extension.Registry getExtensionRegistry() {
        return registry;
    }

    @Override
    public Events getEventSource() {
        return event -> { };
    }

    @Override
    public CompositeDisposable getCloseables() {
        return closeables;
    }

    @Override
    public Session getInput() {
        return Session.NoOpSession.INSTANCE;
    }

    @Override
    public LensComponent getOutput() {
        return LensComponent.LensComponentImpl.INSTANCE;
    }

    @Override
    public void close() {
        closeables.dispose();
    }
}
