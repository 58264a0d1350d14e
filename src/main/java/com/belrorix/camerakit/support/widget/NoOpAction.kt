/*
 * Action that does nothing and always returns null.
 */
package com.belrorix.camerakit.support.widget

internal object NoOpAction : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
