/*
 * Maps a Boolean to a one-item Observable of KeyedValue for the stored key; the Boolean's value
 * does not change the result.
 */
package com.belrorix.camerakit.internal;

public final class KeyedSingleMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final String key;

    public KeyedSingleMapper(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        return Observable2.just(new KeyedValue(this.key));
    }
}
