/*
 * For each request, pairs the persisted store bytes loaded under the request key with the launch
 * parameter bytes from the mapper's loader. withAppConfig then builds an app config message with
 * the live camera entry point and both payloads. It puts that message's serialized bytes into a
 * copy of the request. invoke is the Function3 entry point; it casts its input and forwards to
 * loadAppConfig.
 */
package com.belrorix.camerakit.internal;

// Combines a request with the persisted store and launch parameter payloads,
// attaching them as a serialized live camera app config.
public final class PersistentDataRequestMapper extends LambdaBase implements Function3 {
    public final MappingTransformer mapper;

    public static final ItemWithKey withAppConfig(ItemWithKey request, byte[] persistentStoreData, byte[] launchParamsData) {
        // Both byte arrays must be non-null. An empty array is accepted and yields an empty
        // payload.
        NullChecks2.checkParameterNotNull(persistentStoreData, "persistentStoreData");
        NullChecks2.checkParameterNotNull(launchParamsData, "launchParamsData");
        NullChecks2.checkExpressionNotNull(request, "request");
        GeneratedMessageBuilder appConfigBuilder = AppConfigMessage.newBuilder();
        CameraEntryPoint entryPoint = CameraEntryPoint.LIVE_CAMERA;
        // ensureMutable is called before every direct write to a builder's instance, for all three
        // builders here.
        appConfigBuilder.ensureMutable();
        AppConfigMessage.setEntryPoint((AppConfigMessage) appConfigBuilder.instance, entryPoint);
        GeneratedMessageBuilder storeBuilder = StoreProto.newBuilder();
        // Takes the whole array, from offset 0 to its full length.
        ByteStringValue store = ByteStrings.copyFrom(persistentStoreData, 0, persistentStoreData.length);
        storeBuilder.ensureMutable();
        StoreProto.setStore((StoreProto) storeBuilder.instance, store);
        appConfigBuilder.ensureMutable();
        AppConfigMessage.setPersistentStore((AppConfigMessage) appConfigBuilder.instance, (StoreProto) storeBuilder.build());
        GeneratedMessageBuilder launchParamsBuilder = LaunchParamsProto.newBuilder();
        ByteStringValue launchParams = ByteStrings.copyFrom(launchParamsData, 0, launchParamsData.length);
        launchParamsBuilder.ensureMutable();
        LaunchParamsProto.setPayload((LaunchParamsProto) launchParamsBuilder.instance, launchParams);
        appConfigBuilder.ensureMutable();
        AppConfigMessage.setLaunchParams((AppConfigMessage) appConfigBuilder.instance, (LaunchParamsProto) launchParamsBuilder.build());
        // Builds the config, serializes it with toByteArray, and passes those bytes into
        // ItemWithKey.copy to form the new request.
        return ItemWithKey.copy(request, null, null, ((AppConfigMessage) appConfigBuilder.build()).toByteArray(), null, 3967);
    }

    public final EventListener3 loadAppConfig(ItemWithKey request) {
        PersistentStore persistentStore = mapper.persistentStore;
        NonBlankString key = request.key;
        // Both loads use request.key, and zip hands their results as store bytes first, then
        // launch parameter bytes, matching withAppConfig's parameter order.
        return Observable3.zip(((PersistentStoreImpl) persistentStore).load(key), (EventListener3) mapper.launchParamsLoader.invoke(request.key), (persistentStoreData, launchParamsData) -> withAppConfig(request, (byte[]) persistentStoreData, (byte[]) launchParamsData));
    }

    public PersistentDataRequestMapper(final MappingTransformer mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(final Object o) {
        return loadAppConfig((ItemWithKey) o);
    }
}
