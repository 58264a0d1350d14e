/*
 * Builds a camera control panel from a list of property bindings, creating one slider or color
 * picker view per binding in list order and adding each to the menu layout. The toggle layout's
 * listener drives the panel: the toggle check is forwarded to `onStateChanged`, and the menu check
 * shows or hides the menu after aligning it with the toggle. Initial slider values are held back
 * and applied the first time the toggle is checked. `saveState` and `restoreState` go through
 * `propertyViews` by index, so a restore matches the saved entries to views only when the bindings
 * keep the same order.
 */
package com.belrorix.camerakit.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View

/**
 * Camera controls panel with capabilities of restoring and saving state.
 */
class CameraControlPanel(
  context: Context,
  propertyBindings: List<PropertyBinding>,
  private val menuName: String,
  private val cameraControlToggleLayout: CameraControlToggleLayout,
  private val cameraControlMenuLayout: CameraControlMenuLayout,
  private val viewStyle: Int,
  private val onStateChanged: (Boolean) -> Unit
) {

  /**
   * Kept in binding order, and the index is the only link between a view and its saved entry in
   * `PanelState.propertyStates`.
   */
  private val propertyViews: ArrayList<PropertyView> = ArrayList()

  init {
    // Captured by the toggle listener, so the deferred initial values are applied at most once per
    // panel.
    var initialValueApplied = false
    // Each entry pairs a setter with the value to apply later, when the panel is first switched
    // on.
    val applyChanges = ArrayList<Pair<(Int) -> Unit, Int>>()
    propertyBindings.forEach { property ->
      val propertyView: PropertyView = when (property) {
        is PropertyBinding.SliderProperty -> {
          SliderView(
            context,
            null,
            0,
            viewStyle
          ).also { view ->
            view.id = View.generateViewId()
            view.setSliderViewDescription(property.contentDescription)
            // Gives the caller a listener through which it can push a thumb color at any time.
            property.onAttributesAvailable(SliderThumbColorListener(view))
            view.setOnProgressChangeListener(SliderProgressListener(property))
            // Scales the float into slider units and truncates it, so an initial value of 0.257
            // seeks to 25.
            applyChanges += (SeekToFunction(view) to (property.initialValue * 100).toInt())
          }
        }

        is PropertyBinding.ColorProperty -> {
          ColorPickerLayout(
            context,
            null,
            0,
            viewStyle
          ).also { view ->
            view.id = View.generateViewId()
            view.colorPickerDescription = property.contentDescription
            // Gives the caller listeners for pushing description text and color into the picker.
            property.onAttributesAvailable(
              DescriptionTextListener(view),
              DescriptionColorListener(view)
            )
            view.onColorSelectedListener = ColorSelectionListener(property)
            view.firstColorOption = property.firstColor
            view.secondColorOption = property.secondColor
            view.thirdColorOption = property.thirdColor
          }
        }
      }

      // A binding without a description clears any text on the view, rather than leaving it as it
      // was.
      property.description?.let {
          propertyView.setDescriptionText(it.text)
          propertyView.setDescriptionColor(it.color)
      } ?: propertyView.clearDescription()

      // Added to the menu and to `propertyViews` together, so both keep the same order.
      cameraControlMenuLayout.addPropertyView(propertyView)
      propertyViews.add(element = propertyView)
    }

    cameraControlToggleLayout.setOnButtonCheckChangeListener(
      object : CameraControlToggleLayout.OnButtonCheckChangeListener {
        override fun onToggleCheckChanged(isChecked: Boolean) {
          // This runs on every toggle change, before the one-time initial values.
          onStateChanged(isChecked)
          if (isChecked && !initialValueApplied) {
            applyChanges.forEach { (set, value) -> set(value) }
            initialValueApplied = true
          }
        }

        override fun onMenuCheckChanged(isChecked: Boolean) {
          if (isChecked) {
            // The menu is aligned before it is shown, so it appears level with the toggle.
            cameraControlMenuLayout.alignToAnchorY(cameraControlToggleLayout)
            cameraControlMenuLayout.show()
          } else cameraControlMenuLayout.hide()
        }
      }
    )
  }

  /**
   * Dismiss camera control panel when user taps outside of the opened panel.
   * Note, this will only have any effect when the menu is open.
   */
  fun dismissOnOutsideTouch(x: Float, y: Float) {
    // Only an open menu is closed, and only for a touch outside the toggle layout's bounds.
    if (cameraControlToggleLayout.isMenuChecked && !cameraControlToggleLayout.viewBounds.contains(x, y)) {
      cameraControlToggleLayout.setMenuChecked(false)
    }
  }

  /**
   * Hides the entire camera control panel.
   */
  fun hide() {
    cameraControlToggleLayout.visibility = View.GONE
  }

  /**
   * Restore the panel's state.
   */
  fun restoreState(state: Bundle?) {
    // A null bundle leaves every view as it is.
    state?.let {
      val panelState = PanelState(menuName, it)
      propertyViews.forEachIndexed { index, propertyView ->
        val propertyState = panelState.propertyStates[index]
        propertyView.restoreState(propertyState)
      }
    }
  }

  /**
   * Save the panel's state.
   */
  fun saveState(): Bundle {
    // States are appended in view order, which `restoreState` relies on.
    return PanelState(menuName).also { state ->
      propertyViews.forEach {
        val propertyState = it.saveState()
        state.propertyStates.add(propertyState)
      }
    }.toBundle()
  }

  /**
   * Shows the entire camera control panel.
   */
  fun show() {
    cameraControlToggleLayout.visibility = View.VISIBLE
  }

  /**
   * Aligns the Y position of this view to a specific [anchor].
   */
  private fun View.alignToAnchorY(anchor: View) {
    // Reused both for the anchor's screen position and for this view's position.
    val pos = intArrayOf(0, 0)
    anchor.getLocationOnScreen(pos)

    val anchorY = pos[1].toFloat()
    // The first guess treats screen Y as local Y; the next lines remove the parent's offset.
    // Example: anchor at screen 500 and a parent offset of 100 give a screen Y of 600, so y
    // becomes 500 − 100 = 400.
    y = anchorY
    getLocationOnScreen(pos)
    y -= pos[1] - anchorY
  }

  /**
   * Saved state of the panel's [PropertyView]s.
   */
  @SuppressLint("ParcelClassLoader")
  private class PanelState(description: String) : SavedStateBase(description) {
    // The list is read as Parcelables and cast back to the Bundles it was written with.
    @Suppress("UNCHECKED_CAST")
    constructor(description: String, source: Bundle) : this(description = description) {
      propertyStates = source.getParcelableArrayList<Parcelable>(key(KEY_PROPERTY_STATES)) as ArrayList<Bundle>
    }

    /**
     * Only the restoring constructor replaces this list; `saveState` only appends to it.
     */
    var propertyStates = ArrayList<Bundle>()
      private set

    fun toBundle(): Bundle = createBundle().also {
      it.putParcelableArrayList(key(KEY_PROPERTY_STATES), propertyStates)
    }

    private companion object {
      const val KEY_PROPERTY_STATES = "property_states"
    }
  }

  /**
   * Stored as a deferred setter, so seeking waits until the panel is first enabled.
   */
  private class SeekToFunction(private val properyView: SliderView) : (Int) -> Unit {
    override fun invoke(value: Int) {
      properyView.seekTo(value)
    }
  }

  private class SliderProgressListener(private val property: PropertyBinding) :
    SliderListeners.OnProgressChangeListener {
    override fun onProgressChanged(progress: Int) {
      // The cast holds because this listener is only created for slider bindings. It reverses the
      // ×100 scaling, so progress 25 reports 0.25.
      with(property as PropertyBinding.SliderProperty) { onValueUpdated(progress.toFloat() / 100F) }
    }
  }

  private class SliderThumbColorListener(private val slider: SliderView) :
    PropertyBinding.SliderProperty.ValueListener {
    private var value: Int = -1

    override fun setValue(value: Int) {
      this.value = value
      // Forwards the thumb color that the caller pushed through `onAttributesAvailable`.
      slider.setThumbColor(value)
    }
  }

  private class ColorSelectionListener(private val property: PropertyBinding) :
    ColorPickerView.OnColorSelectedListener {
    override fun onColorSelected(colorWithDescription: Pair<Int, String>) {
      // The cast holds because this listener is only created for color bindings.
      with(property as PropertyBinding.ColorProperty) { onValueUpdated(colorWithDescription) }
    }
  }

  private class DescriptionColorListener(private val colorLayout: ColorPickerLayout) :
    PropertyBinding.ColorProperty.ColorValueListener {
    private var value: Int = -1

    override fun setValue(color: Int) {
      this.value = color
      // Applies the caller's description color to the layout.
      colorLayout.setDescriptionColor(color)
    }
  }

  private class DescriptionTextListener(private val colorLayout: ColorPickerLayout) :
    PropertyBinding.ColorProperty.TextListener {
    private var value: String = ""

    override fun onTextChanged(text: String) {
      this.value = text
      // Applies the caller's description text to the layout.
      colorLayout.setDescriptionText(text)
    }
  }

}
