/*
 * Function that emits the held value into the EventSink it receives and then returns the Unit
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class ValueEmitter extends LambdaBase implements Function3
{
    public final Object value;

    @Override
    public final Object invoke(final Object o) {
        ((EventSink)o).emit(this.value);
        return UnitValue.INSTANCE;
    }

    public ValueEmitter(Object value) {
        super(1);
        this.value = value;
    }
}
