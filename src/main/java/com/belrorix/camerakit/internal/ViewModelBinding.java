/*
 * Function holding a ViewModel: it null-checks its argument and the model, then requires the model
 * to be a DefaultViewModel.
 */
package com.belrorix.camerakit.internal;

public final class ViewModelBinding extends LambdaBase implements ExtensionRegistryProvider {
    public final ViewModel viewModel;

    public ViewModelBinding(ViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        NullChecks.check(obj);
        ViewModel viewModel = this.viewModel;
        NullChecks2.checkExpressionNotNull(viewModel, "viewModel");
        // A ViewModel of any other class fails here with ClassCastException.
        DefaultViewModel defaultViewModel = (DefaultViewModel) viewModel;
        // Always ends with a NullPointerException once the cast has succeeded
        throw null;
    }
}
