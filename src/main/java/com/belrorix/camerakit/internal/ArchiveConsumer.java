/*
 * Adapts a coroutine dispatch to the CommandConsumer callback: each accept call passes the stored
 * coroutines, the stored handler and the caller's emitter to Coroutines.dispatch.
 */
package com.belrorix.camerakit.internal;

public final class ArchiveConsumer implements CommandConsumer {

    public final Coroutines coroutines;
    public final CommandHandler handler;

    public ArchiveConsumer(Coroutines coroutines, CommandHandler handler) {
        this.coroutines = coroutines;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj, ResultEmitter emitter) {
        Coroutines coroutines = this.coroutines;
        CommandHandler handler = this.handler;
        // The incoming object goes only to b_2.a; dispatch gets null in its place.
        android.support.v4.media.session.b_2.a(obj);
        Coroutines.dispatch(coroutines, handler, null, emitter);
    }
}
