/*
 * Applies a lens to the effect engine and supplies a filter updater for a controller. get wraps a
 * fresh subscription registry over the controller's lens core in a FilterUpdater. applyLens runs
 * in a fixed order. It publishes an initiated event if the lens was not already selected, records
 * the lens as the only active one, and builds an effect descriptor from the item and download
 * response. It then hands the descriptor to the SDK according to the item's load mode, and finally
 * makes the response the key's disposable entry.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.ApiLevel;
import com.dalmenix.sdk.domain.ComplexEffectDescriptor;
import com.dalmenix.sdk.domain.ComplexEffectFormat;
import com.dalmenix.sdk.domain.UserDataAccess;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class LensApplier extends LambdaBase implements ValueProvider3 {

    public final FilterController controller;

    public LensApplier(final FilterController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object get() {
        final FilterController controller = this.controller;
        final LensCore lensCore = controller.lensCore;
        // Each call builds a new registry, so updaters returned by separate calls do not share
        // one.
        SubscriptionRegistry2 instance = new SubscriptionRegistry2(lensCore, Boolean.FALSE, controller);
        instance.toString();
        return new FilterUpdater(instance, lensCore, controller);
    }

    /**
     * item supplies the lens key and the descriptor options. response chooses archive or directory
     * format and becomes the new disposable entry. lensId is passed as the builder's second
     * argument.
     */
    public static final void applyLens(final ItemWithKey item, final FilterController controller, final DownloadResponse response, final LSCoreManagerWrapper lsCore, final String lensId) {
        final NonBlankString lensId2 = item.key;
        String value = lensId2.value;
        // Reapplying a lens that is already selected publishes no new initiated event. The event
        // carries one timestamp from each of the controller's two clocks.
        if (!controller.isLensSelected(lensId2)) {
            final LensEventSubject lensStateSubject = controller.lensStateSubject;
            final long millis = TimeConversions.toMillis(controller.currentTimeClock);
            final long nanos = controller.wallClock.toMillis(TimeUnit.NANOSECONDS);
            lensStateSubject.publish(new InitiatedEvent(SingletonLists.of(item), nanos, millis));
        }
        Set singletonSet = SetFactory.singletonSet(value);
        final ReentrantLock lock = controller.lock;
        // The active set is replaced, not merged, under the controller's lock. Code holding the
        // same lock sees either the old set or the new single-lens set.
        lock.lock();
        try {
            controller.activeLenses = singletonSet;
        }
        finally {
            lock.unlock();
        }
        final ComplexEffectFormat single_FILE = ComplexEffectFormat.ARCHIVE;
        final ComplexEffectFormat directory = ComplexEffectFormat.DIRECTORY;
        final ComplexEffectDescriptor.Builder complexEffectDescriptor = ComplexEffectDescriptor.newBuilder(value, lensId, response.singleFile ? single_FILE : directory);
        final byte[] launchMetadata = item.launchMetadata;
        // Launch metadata and storage size are set only when the item carries them, so otherwise
        // the builder keeps its defaults.
        if (launchMetadata != null) {
            final ComplexEffectDescriptor.Builder builder = complexEffectDescriptor;
            Intrinsics2.checkNotNullExpressionValue(builder, "builder");
            builder.setLaunchMetadata(launchMetadata);
        }
        final Number persistentStorageSize = item.persistentStorageSize;
        if (persistentStorageSize != null) {
            final ComplexEffectDescriptor.Builder builder2 = complexEffectDescriptor;
            Intrinsics2.checkNotNullExpressionValue(builder2, "builder");
            // intValue narrows the number to int, so values outside int range do not survive
            // unchanged.
            builder2.setPersistentStorageSize(persistentStorageSize.intValue());
        }
        final ApiLevel value2;
        // Each API level maps one to one onto the SDK enum. Any other value throws before the SDK
        // is called, but after the event was published and the active lens set was replaced.
        switch (item.apiLevel) {
            case PUBLIC:
                value2 = ApiLevel.PUBLIC;
                break;
            case PRIVATE:
                value2 = ApiLevel.PRIVATE;
                break;
            case DEV:
                value2 = ApiLevel.DEV;
                break;
            default:
                throw new IllegalEventException();
        }
        Objects.toString(value2);
        final ComplexEffectDescriptor.Builder builder3 = complexEffectDescriptor;
        Intrinsics2.checkNotNullExpressionValue(builder3, "builder");
        builder3.setLensApiLevel(value2);
        final UserDataAccess uwrapValueKind;
        // Data access is translated the same way, and only UNRESTRICTED and RESTRICTED are
        // accepted.
        switch (item.dataAccess) {
            case UNRESTRICTED:
                uwrapValueKind = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                uwrapValueKind = UserDataAccess.RESTRICTED;
                break;
            default:
                throw new IllegalEventException();
        }
        Objects.toString(uwrapValueKind);
        complexEffectDescriptor.setPublicApiUserDataAccess(uwrapValueKind);
        // The seed comes from the controller, not the item, so every descriptor built while it is
        // set gets the same seed.
        final Number seed = controller.seed;
        if (seed != null) {
            complexEffectDescriptor.setSeed(seed.intValue());
        }
        complexEffectDescriptor.setIsDevLens(item.isDevLens);
        final ComplexEffectDescriptor build = complexEffectDescriptor.build();
        Objects.toString(build);
        item.toString();
        final LoadMode waitUntilLoaded = item.loadMode;
        final LoadMode wAIT_UNTIL_LOADED = LoadMode.WAIT_UNTIL_LOADED;
        // WAIT_UNTIL_LOADED and ASYNC each pick their own SDK call, and any other load mode falls
        // back to plain applyComplexEffect.
        if (waitUntilLoaded == wAIT_UNTIL_LOADED) {
            lsCore.applyComplexEffectWhenLoaded(build);
        }
        else if (waitUntilLoaded == LoadMode.ASYNC) {
            lsCore.applyComplexEffectAsync(build);
        }
        else {
            lsCore.applyComplexEffect(build);
        }
        final KeyedDisposables eventSubject = controller.eventSubject;
        Intrinsics2.checkNotNullParameter(value, "key");
        final Collection singletonSet2 = SetFactory.singletonSet(response);
        // Disposal and replacement for the key happen while holding the KeyedDisposables monitor,
        // as one step for any other code that locks it.
        synchronized (eventSubject) {
            Set set = (Set) eventSubject.entries.get(value);
            if (set == null) {
                set = EmptySets.INSTANCE;
            }
            // Dispose every previous entry for this key that is not replaced by the new one
            final Collection removal = SetOperations.asRemovalCollection(singletonSet2, set);
            Iterable iterable;
            // If the removal collection is empty, every existing entry is disposed. Otherwise only
            // the existing entries not in it are disposed. A key with no entries disposes nothing.
            if (removal.isEmpty()) {
                iterable = CollectionUtils.toSet(set);
            }
            else {
                LinkedHashSet remaining;
                // A Set removal is filtered element by element, keeping the existing order. Any
                // other collection is removed from a copy with removeAll.
                if (removal instanceof Set) {
                    remaining = new LinkedHashSet<>();
                    for (Object element : set) {
                        if (!removal.contains(element)) {
                            remaining.add(element);
                        }
                    }
                }
                else {
                    remaining = new LinkedHashSet<>(set);
                    remaining.removeAll(removal);
                }
                iterable = remaining;
            }
            for (Disposable2 disposable : (Iterable<Disposable2>) iterable) {
                disposable.dispose();
            }
            // The key is mapped to the new collection itself. Existing entries that were not
            // disposed are no longer stored under it.
            if (!singletonSet2.isEmpty()) {
                eventSubject.entries.put(value, singletonSet2);
            }
        }
    }
}
