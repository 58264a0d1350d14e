/*
 * Picks the view model for a view event: NoViewModel.INSTANCE for error and idle signals, and
 * otherwise the view model captured at construction, which must not be null.
 */
package com.belrorix.camerakit.internal;

public final class ViewModelSelector extends LambdaBase implements Function3 {

    public final ViewModel viewModel;

    public ViewModelSelector(ViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any input that is not a ViewEvent fails this cast.
        ViewEvent event = (ViewEvent) obj;
        ViewModel selected;
        // Error and idle events carry no view model.
        if ((event instanceof ErrorSignal) || (event instanceof IdleSignal)) {
            selected = NoViewModel.INSTANCE;
        } else {
            selected = this.viewModel;
            NullChecks.checkNotNullValue(selected, "viewModel");
        }
        return selected;
    }
}
