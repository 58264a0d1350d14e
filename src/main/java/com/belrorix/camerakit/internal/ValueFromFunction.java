/*
 * Function that ignores its input apart from casting it to Long, and returns the result of
 * invoking the RunningStatistics source.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class ValueFromFunction extends Lambda implements ti3{

   public final RunningStatistics source;

    public ValueFromFunction(RunningStatistics source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object a(Object input) {
        // Input that is not a Long fails this cast before source is invoked.
        Long long1 = (Long) input;
        return source.invoke();
    }
    
}
