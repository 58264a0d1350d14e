/*
 * Function1 reference bound to a Consumer. It forwards each value, cast to ActivationState, to
 * accept and returns Unit, so a Java Consumer can serve as a Kotlin callback.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import dsl.LensComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ConsumerAdapter7 extends FunctionReference implements Function1 {
    public ConsumerAdapter7(Object obj) {
        super(1, obj, Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Consumer) receiver).accept((LensComponent.LensActivator2.ActivationState) obj);
        return Unit.INSTANCE;
    }
}
