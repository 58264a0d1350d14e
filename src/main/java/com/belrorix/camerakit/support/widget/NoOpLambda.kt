/*
 * Singleton (Configuration) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.belrorix.camerakit.support.widget

import dsl.LensComponent.LensActivator2.Configuration

/**
 * A no-op lambda implementation.
 */
internal object NoOpLambda : (Configuration) -> Unit {

    override fun invoke(configuration: Configuration) {
        // no-op
    }
}
