package com.belrorix.camerakit.support.widget

import androidx.annotation.ColorInt

/**
 * Represents the properties used to configure camera control panel.
 *
 * [SliderProperty] and [ColorProperty] property bindings are considered to represent a single
 * [CameraControlPanel]. Therefore, state saves and restores and any other panel capabilities,
 * operate with the encapsulated properties of a panel, and targets it as a whole.
 */

sealed class PropertyBinding {

  /**
   * Set on the control itself, separate from the visible description.
   */
  abstract val contentDescription: String

  /**
   * Null clears the view's visible description.
   */
  abstract val description: Description?

  /**
   * @param text Text to display as a property description
   * @param color Text color
   */
  data class Description(val text: String, @ColorInt val color: Int?)

  /**
   * Represents a slider styled camera controller.
   */
  class SliderProperty(
    override val description: Description?,
    override val contentDescription: String,
    val onValueUpdated: (Float) -> Unit,
    val initialValue: Float ,
    val onAttributesAvailable: (SliderProperty.ValueListener) -> Unit = NoOpValueListener,
  ) : PropertyBinding() {

    /**
     * Handed to [onAttributesAvailable], so that the caller can set the slider's thumb color.
     */
    interface ValueListener {
      /**
       * Receives a color int that is applied as the slider thumb color.
       */
      fun setValue(value: Int)
    }

    // Default used when the caller has no attributes to provide. The listener is ignored.
    private object NoOpValueListener : (ValueListener) -> Unit {
      override fun invoke(value: ValueListener) = onValueChanged(value)

      fun onValueChanged(valueListener: ValueListener) = Unit
    }
  }

  /**
   * Represents a color picker styled camera controller.
   */
  class ColorProperty(
    override val description: Description?,
    override val contentDescription: String,
    val onValueUpdated: (Pair<Int, String>) -> Unit,
    val firstColor: Pair<Int, String>,
    val secondColor: Pair<Int, String>,
    val thirdColor: Pair<Int, String>,
    val onAttributesAvailable: (
      ColorProperty.TextListener,
      ColorProperty.ColorValueListener
    ) -> Unit
  ) : PropertyBinding() {

    /**
     * Handed to [onAttributesAvailable], so that the caller can set the property's description color.
     */
    interface ColorValueListener {
      /**
       * Receives a color int that is applied to the description text.
       */
      fun setValue(value: Int)
    }

    /**
     * Handed to [onAttributesAvailable], so that the caller can set the property's description text.
     */
    interface TextListener {
      /**
       * The text replaces the current description text.
       */
      fun onTextChanged(text: String)
    }
  }
}
