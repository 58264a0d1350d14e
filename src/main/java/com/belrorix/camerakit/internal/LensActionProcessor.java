/*
 * Turns a lens command into a reactive stream that works against shared lens state. Each command's
 * id is recorded as requested first. ApplyLens is skipped when that lens is already applied, and
 * otherwise the lens is downloaded and then applied. LoadLens downloads under the state's write
 * lock and maps the result to a lens event. Any other command type throws.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LensActionProcessor extends LambdaBase implements Function3
{
    public final LensState state;

    public LensActionProcessor(LensState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        return process((LensCommand) input);
    }

    /**
     * These static helpers invoke a function and cast its result, so the lambdas below can pass
     * typed values to the stream operators.
     */
    public static final LensEvent invokeForLensEvent(Function3 tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (LensEvent) tmp0.invoke(obj);
    }

    public static final Single invokeForSingle(Function3 tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Single) tmp0.invoke(obj);
    }

    public static final CompletionSource invokeForCompletion(Function3 tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (CompletionSource) tmp0.invoke(obj);
    }

    public final Observable2 process(LensCommand command) {
        // Recorded before the type check, so even a command that ends in IllegalEventException
        // leaves its id behind.
        this.state.requestedIds.add(command.createPacket());
        Observable2 result;
        if (command instanceof ApplyLens) {
            Set applied = this.state.getAppliedLayers();
            boolean matched = false;
            // The lens counts as applied when any applied layer's id equals the command's id; an
            // empty set never matches.
            if (!applied.isEmpty()) {
                for (Object element : applied) {
                    if (Intrinsics2.areEqual(((Layer) element).id, command.createPacket())) {
                        command.createPacket();
                        matched = true;
                        break;
                    }
                }
            }
            if (matched) {
                result = EmptyCompletable.INSTANCE;
            } else {
                Observable3 lensQuery = this.state.lensRepository
                        .query(new LensIdCriteria(command.createPacket()))
                        .onErrorReturnItem(EmptyLists.EMPTY);
                Function3 downloadMapper = new LensDownloadMapper(this.state, command);
                Observable2 downloads = lensQuery.flatMapCompletion(value -> invokeForCompletion(downloadMapper, value)).toObservable();
                Function3 applyMapper = new LensApplyMapper(this.state, command);
                // switchMap drops the apply step for an earlier download result when a newer one
                // arrives.
                result = downloads.switchMap(value -> invokeForSingle(applyMapper, value));
            }
        } else if (command instanceof LoadLens) {
            // Shared by the FlagSetter and the TrackSetMapper, so the mapper can see whether the
            // download failed.
            AtomicBoolean downloadFailed = new AtomicBoolean();
            LensDownloader downloader = this.state.downloaderProvider.get();
            NonBlankString lensId = command.createPacket();
            ReentrantReadWriteLock.WriteLock lock = this.state.lock.writeLock();
            FlagSetter flagSetter = new FlagSetter(this.state, command, downloadFailed);
            Observable2 loaded = downloader
                    .download(lensId, new LockAcquirer(lock, LockCallback.DEFAULT), new UnlockingFunction(flagSetter, lock))
                    .toObservable();
            Function3 trackSetMapper = new TrackSetMapper(this.state, command, downloadFailed);
            result = loaded.map(value -> invokeForLensEvent(trackSetMapper, value));
        } else {
            throw new IllegalEventException();
        }
        return result;
    }
}
