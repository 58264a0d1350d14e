/*
 * One-argument function that pairs its fixed context with the incoming value and builds the next
 * stream stage from that pair, the conditional transform and the current function.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalStreamFunction extends LambdaBase implements Function3 {
    public final Object context;
    public final Function3 cur;
    public final StreamProvider next;
    public final boolean outstanding;
    public final ValueProvider3 conditionalTransform;
    public final long timeoutMS;

    public ConditionalStreamFunction(boolean z, StreamProvider streamProvider, long j, Object obj, ValueProvider3 valueProvider3, Function3 function3) {
        super(1);
        this.outstanding = z;
        this.next = streamProvider;
        this.timeoutMS = j;
        this.context = obj;
        this.conditionalTransform = valueProvider3;
        this.cur = function3;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable3 result;
        // With outstanding set, the stage comes from createWithTimeout using timeoutMS; otherwise
        // transform is used and timeoutMS is ignored.
        if (this.outstanding) {
            result = this.next.createWithTimeout(this.timeoutMS, new Pair2(this.context, obj), this.conditionalTransform, this.cur);
        } else {
            TransformerStage stage = this.next;
            result = stage.transform(new Pair2(this.context, obj), this.conditionalTransform, this.cur);
        }
        return result;
    }
}
