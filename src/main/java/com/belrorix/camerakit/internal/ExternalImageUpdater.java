/*
 * Sends a frame's face regions and rotation to the core wrapper under an image key. It then swaps
 * the disposable handles tracked for that key, disposing the ones that are not in the new set. As
 * a provider, invoke builds a fresh cache manager and a SyncLensRunner over the context's lens
 * cache on each call.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Rect;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ExternalImageUpdater extends LambdaBase implements NetworkReachabilityProvider {

    public final ExternalImageContext context;

    public static final void applyExternalImage(ImageInput input, LSCoreManagerWrapper wrapper, ExternalImageContext context, Set set, ExternalImageKey key) {
        Objects.toString(input);
        FrameImage frame = (FrameImage) input;
        // Only face frames and plain frames are accepted; any other FrameImage subtype throws
        // UnmatchedBranchException.
        boolean hasFaces = frame instanceof FaceFrameImage;
        int rotation = 0;
        Rect[] rects;
        if (hasFaces) {
            Iterable faces = ((FaceFrameImage) frame).faces;
            ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(faces));
            // Derive a region from each face box in vertically flipped coordinates
            for (FaceBounds bounds : (Iterable<FaceBounds>) faces) {
                // The region is 70% of the face width, centred horizontally, and is offset by 10%
                // of the face height from the flipped box edge. For example, take frame height
                // 1000 and a face at x=100, y=600, width 200, height 300. Then the scaled width is
                // 140, the scaled height is 168, the flipped y is 400, top is (int)(30 + 100) =
                // 130 and left is (int)(30 + 100) = 130, which gives Rect(130, 130, 270, 298).
                int scaledWidth = (int) (bounds.width * 0.7F);
                int scaledHeight = (int) (bounds.height * 0.56F);
                float flippedY = frame.getHeight() - bounds.y;
                float height = bounds.height;
                int top = (int) (height * 0.1F + (flippedY - height));
                float x = bounds.x;
                int left = (int) ((bounds.width - scaledWidth) * 0.5F + x);
                list.add(new Rect(left, top, scaledWidth + left, scaledHeight + top));
            }
            rects = (Rect[]) list.toArray(new Rect[0]);
        } else {
            if (!(frame instanceof PlainFrameImage)) {
                throw new UnmatchedBranchException();
            }
            rects = new Rect[0];
        }
        String imageKey = key.getKey();
        // Rotation is passed as a quarter-turn count from 0 to 3; for example, ROTATED_270 becomes
        // 3.
        ImageRotation imageRotation = frame.getRotation();
        switch (imageRotation) {
            case NORMAL:
                break;
            case ROTATED_90:
                rotation = 1;
                break;
            case ROTATED_180:
                rotation = 2;
                break;
            case ROTATED_270:
                rotation = 3;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        wrapper.setExternalImage(imageKey, rects, rotation);
        DisposableRegistry registry = context.disposableRegistry;
        String registryKey = key.getKey();
        // Holding the registry lock makes the read of the old set, the disposals and the store
        // atomic against other callers that lock the same registry.
        synchronized (registry) {
            Checks.checkParameter(registryKey, "key");
            Checks.checkParameter(set, "disposableSet");
            Set previous = (Set) registry.disposablesByKey.get(registryKey);
            if (previous == null) {
                previous = EmptySet.INSTANCE;
            }
            // stale is the previous set minus the new handles, kept in the previous set's
            // iteration order; both branches below compute the same difference.
            Collection collection = CollectionConversions.asCollection(set, previous);
            Iterable stale;
            // When the new collection is empty, every previous handle is stale.
            if (collection.isEmpty()) {
                stale = ImmutableSetFactory.copyOf(previous);
            } else {
                LinkedHashSet remaining;
                if (collection instanceof Set) {
                    remaining = new LinkedHashSet<>();
                    for (Object o : previous) {
                        if (!collection.contains(o)) {
                            remaining.add(o);
                        }
                    }
                } else {
                    remaining = new LinkedHashSet<>(previous);
                    remaining.removeAll(collection);
                }
                stale = remaining;
            }
            for (DisposableHandle handle : (Iterable<DisposableHandle>) stale) {
                handle.dispose();
            }
            // An empty set leaves the map entry as it was, after that entry's handles have been
            // disposed.
            if (!set.isEmpty()) {
                registry.disposablesByKey.put(registryKey, set);
            }
        }
    }

    public ExternalImageUpdater(ExternalImageContext context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ExternalImageContext context = this.context;
        LensCache cache = context.cache;
        // Each call creates new manager and runner instances; none are cached here.
        ICacheManager manager = new ICacheManager(cache, context);
        manager.toString();
        return new SyncLensRunner(manager, cache, context);
    }
}
