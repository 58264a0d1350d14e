/*
 * Turns an asset request into a reactive result by choosing, from the kind of asset source, which
 * backend to ask: the asset store, the lens repository, or the lens first with the store as
 * fallback. loadAssetFromSource is the entry point, and loadLens, loadLensAsset,
 * reportUndeclaredAsset and loadAssetFromStore are the steps it chains. Missing key material or a
 * missing avatar id ends a request early with NullSupplier.INSTANCE rather than an error. The
 * static map, flatMap and test helpers only invoke a function and cast its result for the stream
 * stage that uses it.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

// Responsible for getting the Assets from the respective sources:
// bundled with lens if the lens asset is declared on lens manifest,
// the asset store for device dependent assets
public final class AssetRepository {
    /**
     * Store that serves every request built here as a ResourceRequest, and the fallback for
     * device-dependent assets.
     */
    public final ResourceManager assetStore;
    /**
     * Source of lens entries, queried by lens id in loadLens.
     */
    public final LensAdjustmentsRepository lensRepository;
    /**
     * Receives an UndeclaredAssetReport whenever a lens asks for an asset its manifest does not
     * declare.
     */
    public final ResultListener errorReporter;

    public AssetRepository(
            ResourceManager assetStore,
            LensAdjustmentsRepository lensRepository,
            ResultListener errorReporter
    ) {
        this.assetStore = assetStore;
        this.lensRepository = lensRepository;
        this.errorReporter = errorReporter;
    }

    /**
     * Chooses a branch from the runtime type or singleton identity of assetSource and returns that
     * branch's stream; a source matching none throws IllegalEventException. The key arrays may be
     * null: the remote media branch then skips decryption, while the user-generated and URI-key
     * branches return NullSupplier.INSTANCE.
     */
    public final ReactiveSingle loadAssetFromSource(
            final AbstractZeroArg assetSource,
            final NonBlankString assetId, final ValueSupplier lensId,
            final ValueSupplier avatarId, final byte[] privateKeyMaterial,
            final byte[] publicKeyMaterial
    ) {
        // The key arrays are left unchecked because null is a valid value that each branch
        // handles.
        Intrinsics2.checkParameter(assetSource, "assetSource");
        Intrinsics2.checkParameter(assetId, "assetId");
        Intrinsics2.checkParameter(lensId, "lensId");
        Intrinsics2.checkParameter(avatarId, "avatarId");

        ReactiveSingle assetResource;
        if (assetSource instanceof RemoteAssetSource) {
            final RemoteAssetSource remoteAssetSource = (RemoteAssetSource) assetSource;
            final Uri2 assetUri = remoteAssetSource.uri;

            // A content URI goes straight to the store as a manifest item request; any other URI
            // is first wrapped in a descriptor and resolved through the lens.
            if (assetUri instanceof ContentUri) {
                assetResource = this.assetStore
                        .request(new ResourceRequest(
                                new ManifestItemRequest((ContentUri) assetUri),
                                ThrottlePolicyDefaults.INSTANCE,
                                false
                        ))
                        .flatMapObservable(given -> mapContentUriPayload(PayloadExtractor.INSTANCE, given));
            } else {
                ComponentDescriptor assetManifestItem;
                // mediaByUrl picks a single media blob resource; otherwise one file resource with
                // an optional checksum is registered under three keys.
                if (remoteAssetSource.mediaByUrl) {
                    AeadDecryptor decryptor = null;
                    // A null private key leaves the decryptor null, so the media resource is built
                    // without one.
                    if (privateKeyMaterial != null) {
                        decryptor = new AeadDecryptor(privateKeyMaterial);
                    }
                    Resource mediaResource = new Resource(assetUri, null, null, decryptor, 6);
                    assetManifestItem = new ComponentDescriptor(
                            assetId,
                            CollectionCapacity.mapOf(new Pair2(MediaBlobType.INSTANCE, mediaResource)),
                            AssetSourceType.REMOTE_MEDIA_BY_URL,
                            null,
                            0,
                            null,
                            120
                    );
                } else {
                    Validation validation = null;
                    String assetChecksum = remoteAssetSource.checksum;
                    ChecksumType checksumType = ChecksumType.FILE_CHECKSUM;
                    // A null or blank checksum gives no Validation object; the raw checksum string
                    // is still handed to the Resource.
                    if (assetChecksum != null && checksumType != null && !StringSplitter.isBlank(assetChecksum)) {
                        validation = new Validation(assetChecksum, checksumType);
                    }
                    Resource fileResource = new Resource(assetUri, validation, remoteAssetSource.checksum, null, 8);
                    Pair2[] resourcePairs = new Pair2[3];
                    resourcePairs[0] = new Pair2(DirectoryStorageType.INSTANCE, fileResource);
                    resourcePairs[1] = new Pair2(ContentTypeKey.INSTANCE, fileResource);
                    resourcePairs[2] = new Pair2(MimeTypeKey.INSTANCE, fileResource);
                    // LinkedHashMap keeps the three keys in array order, each mapped to the same
                    // fileResource instance.
                    Map resources = new LinkedHashMap<>(CollectionCapacity.mapCapacity(3));
                    for (int i = 0; i < 3; i++) {
                        Pair2 pair = resourcePairs[i];
                        resources.put(pair.first, pair.second);
                    }
                    assetManifestItem = new ComponentDescriptor(
                            assetId,
                            resources,
                            AssetSourceType.URL,
                            null,
                            0,
                            null,
                            120
                    );
                }

                // The cast requires lensId to be a NonBlankString in this branch; any other
                // ValueSupplier throws ClassCastException before any request is made.
                ReactiveSingle lensSingle = this.loadLens((NonBlankString) lensId);
                UnaryFunction manifestAssetMapper = new ManifestAssetMapper(assetManifestItem, this);
                assetResource = lensSingle
                        .flatMap(given -> flatMapManifestItem(manifestAssetMapper, given))
                        .flatMapObservable(given -> mapRemoteAsset(BitmapAssetFunction.INSTANCE, given));
            }
        } else if (Intrinsics2.areEqual(assetSource, DefaultStaticInstance.INSTANCE)) {
            ReactiveSingle lensAssetSingle = loadLensAsset(assetId, lensId);
            // Unlike the remote branch, a lensId that is not a NonBlankString is passed on here,
            // since loadLensAsset answers it with NullSupplier.INSTANCE.
            UnaryFunction lensAssetMapper = new LensAssetMapper(this, lensId);
            assetResource = lensAssetSingle
                    .flatMap(given -> flatMapLensAsset(lensAssetMapper, given))
                    .flatMapObservable(given -> mapLensAsset(TextureAssetFunction.INSTANCE, given));
        } else if (Intrinsics2.areEqual(assetSource, DeviceDependentMode.INSTANCE)) {
            ReactiveSingle lensAssetResource = loadLensAsset(assetId, lensId);
            // The lens bundle is tried first; only when it completes empty is the store asked, and
            // defer delays building that store request until then, so no store call happens when
            // the lens supplies the asset.
            assetResource = new LensSubscriberAdapter(lensAssetResource).switchIfEmpty(ReactiveSingle.defer(
                    () -> loadAssetFromStore(this, assetId)));
        } else if (Intrinsics2.areEqual(assetSource, UserGeneratedTag.INSTANCE)) {
            // Both keys are needed to build the EncryptionAlgorithm; missing either ends the
            // request with NullSupplier.INSTANCE and no store call.
            if (privateKeyMaterial == null || publicKeyMaterial == null) {
                lensId.toString();
                return NullSupplier.INSTANCE;
            }
            EncryptionAlgorithm encryptionAlgorithm = new EncryptionAlgorithm(privateKeyMaterial, publicKeyMaterial);
            assetResource = this.assetStore
                    .request(new ResourceRequest(
                            new AssetPayloadRequest(assetId, encryptionAlgorithm, false),
                            ThrottlePolicyDefaults.INSTANCE,
                            false
                    ))
                    .flatMapObservable(given -> mapUserGeneratedAsset(MediaAssetFunction.INSTANCE, given));
        } else if (assetSource instanceof UriKey) {
            // Only the private key is needed here, for the AeadDecryptor that the store request
            // carries.
            if (privateKeyMaterial == null) {
                lensId.toString();
                return NullSupplier.INSTANCE;
            }
            AeadDecryptor decryptor = new AeadDecryptor(privateKeyMaterial);
            assetResource = this.assetStore
                    .request(new ResourceRequest(
                            new DecryptedAssetRequest(assetId, ((UriKey) assetSource).uri, decryptor),
                            ThrottlePolicyDefaults.INSTANCE,
                            false
                    ))
                    .flatMapObservable(given -> mapEncryptedAsset(FileAssetFunction.INSTANCE, given));
        } else if (assetSource instanceof BitmojiDynamicAsset) {
            AssetResourceNamespace namespace;
            // Each dynamic asset type maps to the namespace of the same name; the switch runs
            // before the avatar check, so an unmatched type throws even when the avatar id is not
            // a NonBlankString.
            switch (((BitmojiDynamicAsset) assetSource).assetType) {
                case Core:
                    namespace = AssetResourceNamespace.Core;
                    break;
                case Sticker:
                    namespace = AssetResourceNamespace.Sticker;
                    break;
                case BitmojiLens:
                    namespace = AssetResourceNamespace.BitmojiLens;
                    break;
                default:
                    throw new IllegalEventException();
            }
            // Without a NonBlankString avatar id there is nothing to request, so the empty result
            // is returned.
            if (!(avatarId instanceof NonBlankString)) {
                return NullSupplier.INSTANCE;
            }
            assetResource = this.assetStore
                    .request(new ResourceRequest(
                            new AvatarAssetRequest(assetId, (NonBlankString) avatarId, namespace),
                            ThrottlePolicyDefaults.INSTANCE,
                            false
                    ))
                    .flatMapObservable(given -> mapAvatarAsset(ValueExtractor.INSTANCE, given));
        } else {
            throw new IllegalEventException();
        }
        return assetResource;
    }

    // Queries the lens repository for the lens with the given id
    public final LensSource loadLens(NonBlankString lensId) {
        Observable4 dataResource = this.lensRepository.query(new LensIdCriteria(lensId));
        // Entries that LensReadyPredicate rejects are dropped, and FirstElementFunction maps what
        // remains to a LensEntry.
        Observable5 predicateDataResource = dataResource.filter(given -> testLensReady(LensReadyPredicate.INSTANCE, given));
        return new DelayedSource3(predicateDataResource).flatMapObservable(given -> mapLensEntry(FirstElementFunction.INSTANCE, given));
    }

    // Fetches the asset from lens bundle
    public final ReactiveSingle loadLensAsset(final NonBlankString assetId, final ValueSupplier lensId) {
        // A lens id that is not a NonBlankString falls through to NullSupplier.INSTANCE without
        // any lookup or error report.
        ReactiveSingle ret = NullSupplier.INSTANCE;
        if (lensId instanceof NonBlankString) {
            ReactiveSingle lensSingle = this.loadLens((NonBlankString) lensId);
            UnaryFunction assetIdMapper = new AssetIdMapper(assetId);

            // An empty result from either the lens lookup or the asset-id step reaches the
            // deferred report, which runs only at that point.
            ret = lensSingle.flatMap(given -> flatMapAssetId(assetIdMapper, given))
                    // Lens asset not declared, report error and return nothing
                    .switchIfEmpty(ReactiveSingle.defer(() ->
                            reportUndeclaredAsset(this, assetId, lensId)));
        }
        return ret;
    }

    /**
     * Sends the report and returns NullSupplier.INSTANCE so the stream still completes empty. The
     * lensId cast holds for the shown caller, which only gets here inside its NonBlankString
     * check. Example: lens id abc gives the message "lensId:abc requests asset which is not
     * declared in manifest".
     */
    public static final EmptyResult reportUndeclaredAsset(
            AssetRepository assetRepository,
            NonBlankString assetId,
            ValueSupplier lensId) {
        assetRepository.errorReporter.onResult(
                new UndeclaredAssetReport(assetId.value, "lensId:" +
                        ((NonBlankString) lensId).value + " requests asset which is not declared in manifest")
        );
        return NullSupplier.INSTANCE;
    }

    // Requests the asset from the asset store as a device dependent asset
    public static final EmptyResult loadAssetFromStore(
            AssetRepository assetRepository,
            NonBlankString assetId) {
        // The descriptor has no resources (EmptyState), only the asset id and the
        // DEVICE_DEPENDENT_ASSET type.
        return assetRepository.assetStore
                .request(new ResourceRequest(
                        new ManifestRequest(
                                new ComponentDescriptor(
                                        assetId,
                                        EmptyState.INSTANCE,
                                        null,
                                        AssetSourceType.DEVICE_DEPENDENT_ASSET,
                                        null,
                                        null,
                                        992
                                ),
                                RequestPriority.INSTANCE
                        ),
                        ThrottlePolicyDefaults.INSTANCE,
                        false
                ))
                .flatMapObservable(given -> mapDeviceAsset(WrapperValueGetter.INSTANCE, given));
    }

    /**
     * Observes the store for this item, keeps only values FileTypeCheck accepts and hands them to
     * PayloadFetchMapper, which is given the same request object used for the observation.
     */
    public final ManifestResult loadManifestItem(final ComponentDescriptor itemDescriptor) {
        Intrinsics2.checkParameter(itemDescriptor, "assetManifestItem");
        ManifestRequest request = new ManifestRequest(itemDescriptor, RequestPriority.INSTANCE);
        ReactiveSingle single = new SingleToFlowable(assetStore.observe(request)
                .filter(given -> testFileType(FileTypeCheck.INSTANCE, given)));
        UnaryFunction payloadFetchMapper = new PayloadFetchMapper(this, request);
        return single.flatMap(given -> flatMapPayload(payloadFetchMapper, given));
    }

    /**
     * These helpers adapt a UnaryFunction to one stream callback: each invokes it and casts, so a
     * function returning the wrong type fails with ClassCastException at that stage.
     */
    public static final Uri2 mapContentUriPayload(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final Uri2 mapAvatarAsset(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final EmptyResult flatMapManifestItem(UnaryFunction function, Object value) {
        return (EmptyResult) function.invoke(value);
    }

    public static final Uri2 mapRemoteAsset(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final EmptyResult flatMapLensAsset(UnaryFunction function, Object value) {
        return (EmptyResult) function.invoke(value);
    }

    public static final Uri2 mapLensAsset(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final Uri2 mapDeviceAsset(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final Uri2 mapUserGeneratedAsset(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final Uri2 mapEncryptedAsset(UnaryFunction function, Object value) {
        return (Uri2) function.invoke(value);
    }

    public static final EmptyResult flatMapAssetId(UnaryFunction function, Object value) {
        return (EmptyResult) function.invoke(value);
    }

    /**
     * The cast result is unboxed, so a function returning null throws NullPointerException here.
     */
    public static final boolean testLensReady(UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }

    public static final LensEntry mapLensEntry(UnaryFunction function, Object value) {
        return (LensEntry) function.invoke(value);
    }

    public static final boolean testFileType(UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }

    public static final EmptyResult flatMapPayload(UnaryFunction function, Object value) {
        return (EmptyResult) function.invoke(value);
    }
}
