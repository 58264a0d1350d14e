/*
 * Prefetches prepared assets through the remote assets wrapper and turns the ids it returns into
 * device-dependent asset descriptors. The first element of each input pair is taken as a
 * PreparedAsset. Under the holder's lock, the wrapper is rebuilt if the disposed flag is set, and
 * a map from asset id to file path is passed to prefetchAssets. After unlocking, each returned id
 * becomes a ComponentDescriptor, and the download response in every pair's second element is
 * disposed.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.dalmenix.sdk.LSRemoteAssetsWrapper;
import com.dalmenix.sdk.domain.AssetDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class RemoteAssetPrefetcher extends LambdaBase implements Function3 {
    public final RemoteAssetsComponent assetSource;

    @Override
    public final Object invoke(Object p1) {
        List assets = (List) p1;
        RemoteAssetsHolder remoteAssetsHolder = this.assetSource.remoteAssetsHolder;
        Intrinsics2.checkNotNullExpressionValue(assets, "preparedAssets");
        ArrayList assetSources = new ArrayList(assets.size());
        Iterator it = assets.iterator();
        while (it.hasNext()) {
            assetSources.add((PreparedAsset) ((Pair2) it.next()).first);
        }
        remoteAssetsHolder.getClass();
        ReentrantLock reentrantLock = remoteAssetsHolder.lock;
        reentrantLock.lock();
        Collection obj;
        try {
            // The wrapper is created lazily on first use
            if (remoteAssetsHolder.disposed.compareAndSet(true, false)) {
                // compareAndSet flips disposed from true to false in one step, so only one caller
                // rebuilds the delegate and the wrapper after a disposal.
                remoteAssetsHolder.delegate = remoteAssetsHolder.provider.provide();
                Context context = remoteAssetsHolder.context;
                LensCore splitInstallHelper = remoteAssetsHolder.config;
                RemoteAssetsResolver resolver = new RemoteAssetsResolver(splitInstallHelper);
                remoteAssetsHolder.remoteAssets = new LSRemoteAssetsWrapper(context, resolver);
            }
            LSRemoteAssetsWrapper remoteAssetsWrapper = remoteAssetsHolder.remoteAssets;
            Objects.toString(remoteAssetsWrapper);
            // With no wrapper, an empty list stands in and nothing is prefetched, yet the download
            // responses are still disposed below.
            if (remoteAssetsWrapper != null) {
                // The capacity comes from CollectionCapacity.mapCapacity for the asset count and
                // is raised to 16 if it is smaller.
                int mapCapacity = CollectionCapacity.mapCapacity(assetSources.size());
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                Map<String, String> assetIdToPath = new LinkedHashMap<>(mapCapacity);
                for (PreparedAsset preparedAsset : (ArrayList<PreparedAsset>) assetSources) {
                    // For duplicate asset ids the last file path wins; LinkedHashMap keeps the
                    // order in which keys were first inserted.
                    assetIdToPath.put(preparedAsset.assetId.value, preparedAsset.file.path());
                }
                assetIdToPath.toString();
                List<AssetDescriptor> arrayList2 = remoteAssetsWrapper.prefetchAssets(assetIdToPath);
                Intrinsics2.checkNotNullExpressionValue(arrayList2, "remoteAssetsWrapper.prefetchAssets(assetIdToPath)");
                ArrayList assetIdentifiers = new ArrayList(arrayList2.size());
                obj = assetIdentifiers;
                Iterator<AssetDescriptor> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String id = it2.next().getId();
                    Intrinsics2.checkNotNullExpressionValue(id, "descriptor.id");
                    assetIdentifiers.add(new NonBlankString(id));
                }
                obj.toString();
            } else {
                obj = EmptyLists.INSTANCE;
            }
        } finally {
            // Unlocking in finally frees the lock even if rebuilding or prefetching throws; in
            // that case no descriptors are built and no downloads are disposed.
            reentrantLock.unlock();
        }
        ArrayList arrayList3 = new ArrayList(obj.size());
        for (NonBlankString assetId : (Collection<NonBlankString>) obj) {
            // Only the id and the DEVICE_DEPENDENT_ASSET type carry data; the other arguments are
            // null or 0, and 122 is the last argument.
            arrayList3.add(new ComponentDescriptor(assetId, null, AssetType.DEVICE_DEPENDENT_ASSET, null, 0, null, 122));
        }
        Iterator it4 = assets.iterator();
        while (it4.hasNext()) {
            DownloadResponse downloadResponse = (DownloadResponse) ((Pair2) it4.next()).second;
            // Every input download is disposed once prefetching has returned, whether or not its
            // id came back in the result.
            downloadResponse.disposable.dispose();
        }
        return arrayList3;
    }


    public RemoteAssetPrefetcher(RemoteAssetsComponent component) {
        super(1);
        this.assetSource = component;
    }
}
