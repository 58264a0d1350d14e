package com.belrorix.camerakit.support.widget

import dsl.LensComponent

/**
 * A no-op lens action lambda implementation.
 */
internal object NoOpActionLambda : (LensComponent.LensActivator2.LensView) -> Unit {

    /**
     * Ignores the lens view; calling it has no effect.
     */
    override fun invoke(lensView: LensComponent.LensActivator2.LensView) {
        // no-op
    }
}
