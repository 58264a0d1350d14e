/*
 * Turns a triple of zone, ignore flag and consume flag into an event stream. It uses the outputs
 * controller for one zone case only.
 */
package com.belrorix.camerakit.internal;

public final class ConsumeOnIgnoreMapper extends LambdaBase implements Mapper {
    public final OutputsController outputsController;

    public ConsumeOnIgnoreMapper(OutputsController outputsController) {
        super(1);
        this.outputsController = outputsController;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueTriple triple = (ValueTriple) obj;
        AbstractZoneBase abstractZoneBase = (AbstractZoneBase) triple.first;
        Boolean ignore = (Boolean) triple.second;
        Boolean consume = (Boolean) triple.third;
        NullChecks.checkNotNullExpressionValue(ignore, "ignore");
        // When ignore is true, the zone is never checked and a single NoOpFunction event is
        // returned.
        if (!ignore.booleanValue()) {
            if (NullChecks.areEqual(abstractZoneBase, EmptyFunction.INSTANCE)) {
                OutputsController controller = this.outputsController;
                NullChecks.checkNotNullExpressionValue(consume, "consume");
                return controller.mapWithFlag(consume.booleanValue());
            }
            // OtherFunction falls through to the NoOpFunction stream. Any zone other than the two
            // singletons throws UnmatchedBranchException.
            if (!NullChecks.areEqual(abstractZoneBase, OtherFunction.INSTANCE)) {
                throw new UnmatchedBranchException();
            }
        }
        return EventStream.just(NoOpFunction.INSTANCE);
    }
}
