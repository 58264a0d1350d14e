/*
 * Consumer that launches the stored block in the stored scope each time it accepts a value; the
 * value only goes through a cast helper and is otherwise unused.
 */
package com.belrorix.camerakit.internal;

public final class CoroutineLauncher implements ValueConsumer {
    public final LaunchScope scope;
    public final LaunchBlock block;

    public CoroutineLauncher(LaunchScope scope, LaunchBlock block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final void accept(Object o) {
        LaunchScope scope = this.scope;
        LaunchBlock block = this.block;
        android.support.v4.media.session.ValueCasts.cast(o);
        Coroutines.launch(scope, block, null);
    }
}
