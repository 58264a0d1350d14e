/*
 * Loading state that carries a progress observable, with equality and hashing based only on that
 * observable. The no-argument constructor substitutes the default empty progress.
 */
package com.belrorix.camerakit.internal;

public final class LoadingState2 extends LoadingStateBase {
    public final Observable4 progress;

    public LoadingState2(Observable4 flow) {
        super(0);
        Intrinsics2.checkNotNullParameter(flow, "progress");
        this.progress = flow;
    }

    public LoadingState2() {
        // Delegates to the main constructor, so the default progress also goes through the
        // progress null check.
        this(emptyProgress());
    }

    private static StaticProgress emptyProgress() {
        StaticProgress emptyProgress = ProgressDefaults.emptyProgress();
        // Fails fast if the default progress is null instead of storing a null progress.
        Intrinsics2.checkNotNullExpressionValue(emptyProgress, "EMPTY_PROGRESS");
        return emptyProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState2)) {
            return false;
        }
        LoadingState2 loading = (LoadingState2) other;
        Observable4 stateFlow = this.progress;
        // Two loading states are equal exactly when their progress observables are equal.
        if (!Intrinsics2.areEqual(stateFlow, loading.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only progress.
        return this.progress.hashCode();
    }

    @Override
    public final String toString() {
        String str = "Loading(progress=" + this.progress + ")";
        return str;
    }
}
