/*
 * Supplies a stream of edit actions from clicks on the view holder's edit button, each click value
 * mapped through NoOpTransform and cast to EditAction.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class EditButtonClicks extends LambdaBase implements ValueProvider3 {
    public final SourceHandle viewHolder;

    /**
     * Applies the mapper to the click value; a result that is not an EditAction throws
     * ClassCastException.
     */
    public static final EditAction mapClick(UnaryFunction $tmp0, Object o) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (EditAction) $tmp0.invoke(o);
    }

    public EditButtonClicks(SourceHandle viewHolder) {
        // The 0 passed to the base is the lambda's arity: invoke takes no arguments.
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Observable2 invoke() {
        View editButton = this.viewHolder.editButton;
        // An unset button throws the uninitialized-property error; the following throw null is
        // never reached and only ends the branch for the compiler.
        if (editButton == null) {
            Intrinsics2.throwUninitializedPropertyAccess("editButton");
            throw null;
        }
        Observable2 j = new ViewClickObservable(editButton);
        UnaryFunction mapper = NoOpTransform.INSTANCE;
        return j.map(given0 -> mapClick(mapper, given0));
    }
}
