/*
 * Function reference of arity two that names ConfigProvider.getBoolean, which takes a
 * configuration key and returns an Optional.
 */
package com.belrorix.camerakit.internal;

public final class GetBooleanReference extends p53 implements BinaryMapper{

   public static final GetBooleanReference INSTANCE = new GetBooleanReference();
   
    public GetBooleanReference() {
        // The arguments give the arity, the owner class, the method name and the JVM signature
        // that describe the referenced method.
        super(2, ConfigProvider.class, "getBoolean", "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Lcom/google/common/base/Optional;", 0);
    }

    @Override
    public final Object map(Object provider, Object key) {
        PromoFaceItem.invisibleImageButtonShowFriendsWithAppWarnike(provider);
        ConfigKey configKey = (ConfigKey) key;

        Intrinsics2.checkParameterNotNull(null, "");

        throw null;
    }
    
}
