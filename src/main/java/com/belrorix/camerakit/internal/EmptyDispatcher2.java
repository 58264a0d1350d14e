/*
 * SourceProvider that returns PickResult.e on every call and prints as just its simple class name.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDispatcher2 extends SourceProvider {
    @Override
    public final PickResult provide() {
        return PickResult.e;
    }

    @Override
    public final String toString() {
        ToStringHelper stringHelper = new ToStringHelper(EmptyDispatcher2.class.getSimpleName());
        return stringHelper.toString();
    }
}
