/*
 * Maps a lens list to a u56 built from two streams of camera use-case updates. One stream turns
 * each update into a Boolean with ObservablesLogicMapper and keeps values passing
 * BooleanMappers.IDENTITY. The other combines the updates with themselves and feeds each result to
 * LensOptionsMapper. ObservableBridge joins the option stream onto the filtered one. All mappers
 * share the same lens manager, lens source, lens config, flag and selected item.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import dsl.LensComponent;

public final class LensesObservableMapper extends ko4 implements ti3 {

    public final LensManager engine;
    public final AbstractBase4 lensSource;
    public final LensComponent.LensInfo.LensInfoState lensConfig;
    public final boolean flag;

    public LensesObservableMapper(LensManager lensManager, AbstractBase4 base, LensComponent.LensInfo.LensInfoState tf, boolean flag) {
        super(1);
        this.engine = lensManager;
        this.lensSource = base;
        this.lensConfig = tf;
        this.flag = flag;
    }

    /**
     * The invokeAs helpers adapt a ti3 into lambdas that return a Boolean, test a boolean, or just
     * run it.
     */
    public static final Boolean invokeAsMapper(ti3 $tmp0, Object o) {
        tr6.h($tmp0, "$tmp0");
        return (Boolean) $tmp0.a(o);
    }

    public static final boolean invokeAsPredicate(ti3 $tmp0, Object o) {
        tr6.h($tmp0, "$tmp0");
        return (Boolean) $tmp0.a(o);
    }

    public static final void invokeAsConsumer(ti3 $tmp0, Object o) {
        tr6.h($tmp0, "$tmp0");
        $tmp0.a(o);
    }

    public final u56 createLensesObservable(List list) {
        tr6.g(list, "lenses");
        // A single item is taken from the list and shared by both mappers.
        Item hb = (Item) yy8.r(list);
        j90 updates = this.engine.cameraUseCase.updates();
        ti3 logicMapper = new ObservablesLogicMapper(this.engine, this.lensConfig, this.lensSource, hb, this.flag);
        j90 mapped = updates.Z0(given0 -> invokeAsMapper(logicMapper, given0)).D0();
        ti3 identity = BooleanMappers.IDENTITY;
        j90 filtered = mapped.V(given0 -> invokeAsPredicate(identity, given0));
        // A second updates() call supplies the option stream independently of the first.
        j90 optionUpdates = this.engine.cameraUseCase.updates();
        j90 shared = u12.a(optionUpdates, optionUpdates);
        ti3 optionsMapper = new LensOptionsMapper(this.engine, this.lensConfig, this.lensSource, hb, this.flag);
        b14 options = shared.q0(given0 -> invokeAsConsumer(optionsMapper, given0));
        a17 result = filtered.M(new ObservableBridge(options));
        return new u56(result);
    }

    @Override
    public final Object a(Object obj) {
        return createLensesObservable((List) obj);
    }
}
