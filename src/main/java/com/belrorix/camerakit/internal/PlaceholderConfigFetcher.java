/*
 * Builds a flow that requests remote configuration for three categories and the library version,
 * then emits the results as a key-to-value map. The typed value of each config entry is unboxed
 * into a plain Java object. Entries with no value, or with an unrecognized type, are dropped. On a
 * config-fetch exception the signal gets an empty map and then the failure. The invoke method lets
 * the class serve as a function from query to flow.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PlaceholderConfigFetcher extends LambdaBase implements UnaryFunction {
    public final ConfigProvider configProvider;
    public final LibraryInfo libraryInfo;

    public static final void fetchPlaceholderConfig(ConfigProvider configProvider, ConfigQuery configQuery, LibraryInfo libraryInfo, CancellableSignal cancellableSignal) {
        NullChecks.checkNotNullParameter(configProvider, "this$0");
        NullChecks.checkNotNullParameter(libraryInfo, "$libraryInfo");
        try {
            TimeoutConverter timeoutConverter = configProvider.timeoutConverter;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeoutConverter.convert(timeUnit);
            Tracer.INSTANCE.trace("LOOK:GrpcCofConfigurationMapProvider.getPlaceholderConfig");
            ConfigResultsResponse response;
            try {
                // copyOnWrite is called before each setter so the change lands on the builder's
                // own instance.
                MessageBuilder newBuilder = ConfigRequest.newBuilder();
                List categories = CollectionUtils.listOf(new ConfigCategory[]{ConfigCategory.CAMERA_KIT_CORE, ConfigCategory.LENS_CORE, ConfigCategory.LENS_CORE_CONFIG});
                newBuilder.copyOnWrite();
                ConfigRequest.setCategories((ConfigRequest) newBuilder.instance, categories);
                // The version is narrowed to int, so a value of 2^31 would become -2147483648.
                int version = (int) libraryInfo.version;
                newBuilder.copyOnWrite();
                ConfigRequest.setVersion((ConfigRequest) newBuilder.instance, version);
                newBuilder.copyOnWrite();
                ConfigRequest.markComplete((ConfigRequest) newBuilder.instance);
                ConfigRequest build = (ConfigRequest) newBuilder.build();
                // Sends the built request on the query's channel with its call options. The
                // response carries the list of config results.
                response = (ConfigResultsResponse) ConfigClient.blockingCall(configQuery.channel, CircumstancesServiceClient.getConfigMethod(), configQuery.callOptions, build);
            } catch (Throwable th) {
                throw th;
            }
            configProvider.timeoutConverter.convert(timeUnit);
            Iterable iterable = response.getConfigResultsList();
            NullChecks.checkNotNullExpressionValue(iterable, "response.configResultsList");
            ArrayList arrayList = new ArrayList();
            // Each entry adds at most one key-value pair. An entry with no value, a null type case
            // or a null unboxed value adds nothing.
            for (Config config : (Iterable<Config>) iterable) {
                ValuePair pair = null;
                if (config.hasValue()) {
                    ValueTypeCase typeCase = config.getValue().getTypeCase();
                    Object value;
                    if (typeCase == null) {
                        value = null;
                    } else {
                        // Scalar cases are boxed; for example, an INT_VALUE of 3 becomes Integer 3
                        // paired with the entry's key.
                        switch (typeCase) {
                            case BOOL_VALUE:
                                value = config.getValue().getBooleanValue();
                                break;
                            case STRING_VALUE:
                                value = config.getValue().getStringValue();
                                break;
                            case INT_VALUE:
                                value = config.getValue().getIntValue();
                                break;
                            case LONG_VALUE:
                                value = config.getValue().getLongValue();
                                break;
                            case DOUBLE_VALUE:
                                value = config.getValue().getDoubleValue();
                                break;
                            case FLOAT_VALUE:
                                value = config.getValue().getFloatValue();
                                break;
                            case BYTES_VALUE: {
                                ProtoByteString byteString = config.getValue().getBytesValue().getByteString();
                                int size = byteString.size();
                                // An empty byte string maps to the shared empty array rather than
                                // a new zero-length one.
                                if (size == 0) {
                                    value = ProtoConstants.EMPTY_BYTE_ARRAY;
                                    break;
                                }
                                byte[] bytes = new byte[size];
                                byteString.copyTo(size, bytes);
                                value = bytes;
                                break;
                            }
                            default:
                                value = null;
                                break;
                        }
                    }
                    if (value != null) {
                        String key = config.getKey();
                        pair = new ValuePair(key, value);
                    }
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            // The collected pairs become one map, which is emitted as the single success value.
            Map configMap = MapUtils.toMap(arrayList);
            configMap.size();
            cancellableSignal.succeed(configMap);
        } catch (ConfigFetchException e) {
            e.getMessage();
            cancellableSignal.succeed(EmptyMaps.EMPTY);
            ((CancellableErrorSignal) cancellableSignal).fail(e);
        }
    }

    /**
     * Each subscription runs the fetch through the emitter lambda, and the flow is created with
     * the LATEST overflow strategy.
     */
    public final BackpressureSource createConfigFlow(ConfigQuery configQuery) {
        ConfigProvider configProvider = this.configProvider;
        LibraryInfo libraryInfo = this.libraryInfo;
        return Observable4.create(signal -> fetchPlaceholderConfig(configProvider, configQuery, libraryInfo, signal), OverflowStrategy.LATEST);
    }

    public PlaceholderConfigFetcher(ConfigProvider configProvider, LibraryInfo libraryInfo) {
        super(1);
        this.configProvider = configProvider;
        this.libraryInfo = libraryInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        return createConfigFlow((ConfigQuery) obj);
    }
}
