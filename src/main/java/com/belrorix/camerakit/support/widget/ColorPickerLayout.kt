/*
 * Wraps a single `ColorPickerView` in a `PropertyView` so that it can sit in the camera control
 * menu. Its public properties have no storage of their own and read and write the inner picker
 * directly. The init block sizes the picker from dimension resources and adds it as the layout's
 * child. Saving and restoring store only the selected option, a color and its description, which
 * go into a `Bundle` through `ColorPickerState`.
 */
package com.belrorix.camerakit.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
internal class ColorPickerLayout(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : PropertyView(
    context = context,
    attributeSet = attributeSet,
    defStyleAttr = defStyleAttr,
    defStyleRes = defStyleRes
) {
    /**
     * Assigned once in init. The delegating properties below have no backing fields, so nothing
     * reads it before then.
     */
    private val colorPicker: ColorPickerView

    var firstColorOption: Pair<Int, String>
        get() = colorPicker.firstColorOption
        set(value) {
            colorPicker.firstColorOption = value
        }

    var secondColorOption: Pair<Int, String>
        get() = colorPicker.secondColorOption
        set(value) {
            colorPicker.secondColorOption = value
        }

    var thirdColorOption: Pair<Int, String>
        get() = colorPicker.thirdColorOption
        set(value) {
            colorPicker.thirdColorOption = value
        }

    var colorPickerDescription: String
        get() = colorPicker.contentDescription.toString()
        set(value) {
            colorPicker.contentDescription = value
        }

    /**
     * Private, so only `saveState` and `restoreState` touch the selection.
     */
    private var selectedColorOption: Pair<Int, String>
        get() = colorPicker.selectedColorOption
        set(value) {
            colorPicker.selectedColorOption = value
        }

    var onColorSelectedListener: ColorPickerView.OnColorSelectedListener?
        get() = colorPicker.onColorSelectedListener
        set(value) {
            colorPicker.onColorSelectedListener = value
        }

    init {
        colorPicker = ColorPickerView(context = this.context)
        // Width, height and top margin all come from dimension resources and are converted to
        // pixels.
        colorPicker.layoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(Dimens.colorPickerWidth),
                resources.getDimensionPixelSize(Dimens.colorPickerHeight)
            ).apply {
                topMargin = resources.getDimensionPixelSize(Dimens.colorPickerTopMargin)
            }
        colorPicker.id = View.generateViewId()

        addView(colorPicker)
    }

    /**
     * Packs the selected color as an int and its description as a string.
     */
    override fun saveState(): Bundle = ColorPickerState().also { state ->
        state.selectedColor = selectedColorOption.first
        state.description = selectedColorOption.second
    }.toBundle()

    override fun restoreState(state: Bundle) {
        val colorState = ColorPickerState(state)
        // A bundle without the color key restores color 0, which is `Bundle.getInt`'s default, not
        // −1.
        selectedColorOption = Pair(colorState.selectedColor, colorState.description)
    }

    @SuppressLint("ParcelClassLoader")
    private class ColorPickerState() {
        /**
         * −1 only holds for a freshly created state. The bundle constructor always overwrites it.
         */
        var selectedColor: Int = -1
        var description: String = ""

        constructor(source: Bundle) : this() {
            selectedColor = source.getInt(KEY_SELECTED_COLOR)
            // A missing or null description becomes an empty string.
            description = source.getString(KEY_COLOR_DESCRIPTION) ?: ""
        }

        fun toBundle(): Bundle = Bundle().also { bundle ->
            bundle.putInt(KEY_SELECTED_COLOR, selectedColor)
            bundle.putString(KEY_COLOR_DESCRIPTION, description)
        }

        private companion object {
            const val KEY_SELECTED_COLOR = "selected_color"
            const val KEY_COLOR_DESCRIPTION = "color_description"
        }
    }
}
