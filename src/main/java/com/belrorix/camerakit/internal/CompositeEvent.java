/*
 * Event holding a camera facing, an action, a lens list, a transformer and custom actions, with
 * value equality and hashing over these five. filterLenses splits the lens list by facing: FRONT
 * keeps the lenses accepted by the front predicate and wraps them in FrontLenses, and any other
 * facing keeps those accepted by the back predicate and wraps them in BackLensEvent.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class CompositeEvent {
    public final CameraFacing3 scheduleCameraFacing;
    public final AbstractHolderBase action;
    public final List lenses;
    public final LensTransformer transformer;
    public final List customActions;
    /**
     * Fixed predicate singletons; they are not part of equals, hashCode or toString.
     */
    public final FrontLensPredicate frontFilter;
    public final BackLensPredicate backFilter;

    /**
     * Only action and transformer are checked for null; hashCode also dereferences
     * scheduleCameraFacing and customActions, and passes lenses to combineHash.
     */
    public CompositeEvent(CameraFacing3 scheduleCameraFacing, AbstractHolderBase action, List lenses, LensTransformer transformer, List customActions) {
        Intrinsics2.checkNotNullParameter(action, "action");
        Intrinsics2.checkNotNullParameter(transformer, "transformer");
        this.scheduleCameraFacing = scheduleCameraFacing;
        this.action = action;
        this.lenses = lenses;
        this.transformer = transformer;
        this.customActions = customActions;
        this.frontFilter = FrontLensPredicate.INSTANCE;
        this.backFilter = BackLensPredicate.INSTANCE;
    }

    public final AbstractListProvider filterLenses() {
        AbstractListProvider event;
        // Any facing other than FRONT, including null, takes the back branch.
        if (this.scheduleCameraFacing == CameraFacing3.FRONT) {
            Iterable c = this.lenses;
            FrontLensPredicate predicate = this.frontFilter;
            ArrayList<Object> list = new ArrayList();
            for (Object o : c) {
                // Filtering keeps the list order; for lenses [a, b, c] where the predicate accepts
                // a and c, the result wraps [a, c].
                if ((Boolean) predicate.invoke(o)) {
                    list.add(o);
                }
            }
            event = new FrontLenses(list);
        } else {
            Iterable c = this.lenses;
            BackLensPredicate predicate = this.backFilter;
            ArrayList<Object> list = new ArrayList();
            for (Object o : c) {
                if ((Boolean) predicate.invoke(o)) {
                    list.add(o);
                }
            }
            event = new BackLensEvent(list);
        }
        return event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompositeEvent)) {
            return false;
        }
        CompositeEvent other = (CompositeEvent) o;
        // Facing is compared by reference, which suffices for enum constants.
        if (this.scheduleCameraFacing != other.scheduleCameraFacing) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.action, other.action)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.lenses, other.lenses)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.transformer, other.transformer)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.customActions, other.customActions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.scheduleCameraFacing.hashCode() * 31;
        int hash1 = (this.action.hashCode() + hash) * 31;
        // combineHash folds the lens list into the running hash before the transformer and custom
        // actions are mixed in.
        int combined = HashCombiner2.combineHash(this.lenses, hash1, 31);
        int hash2 = (this.transformer.hashCode() + combined) * 31;
        return this.customActions.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendLast(new StringBuilder("CompositeEvent(scheduleCameraFacing=").append(this.scheduleCameraFacing).append(", action=").append(this.action)
                .append(", lenses=").append(this.lenses).append(", transformer=").append(this.transformer).append(", customActions="), this.customActions, ')');
    }
}
