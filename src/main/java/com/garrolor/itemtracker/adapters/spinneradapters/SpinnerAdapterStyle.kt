/*
 * Builds layered background drawables and text colours for a spinner's closed control and for each
 * row of its popup. A caller packs the views, style and state into a ControlData or PopupData and
 * passes it to an Interface implementation. The default implementation starts an empty layer list
 * and has the data object append drawables bottom-first. It then calls updateBackground, which
 * merges the layers through combineDrawables and assigns the result. Null entries can enter the
 * list and are dropped only at merge time, and each call builds new drawables rather than reusing
 * earlier ones.
 */
package com.garrolor.itemtracker.adapters.spinneradapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.wear.widget.RoundedDrawable

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.adapters.spinneradapters.BaseSpinnerAdapter.ItemStyles
import com.garrolor.itemtracker.adapters.spinneradapters.BaseSpinnerAdapter.ViewStates

class SpinnerAdapterStyle {

    /**
     * Inputs for styling the closed spinner, with an optional text view. Each add method appends
     * to the caller's list, so the order of calls is the drawing order, with the first layer at
     * the bottom.
     */
    class ControlData(
        val adapter: Any,
        val context: Context,
        val spinner: Spinner,
        val textView: TextView?,
        val spinnerStyle: SpinnerStyleInterface,
        val style: ItemStyles,
        val state: ViewStates
    ) {

        fun addBackground(nullableLayers: MutableList<Drawable?>) {
            // The style-based background is computed in every case but is used only outside the
            // Disabled state. Disabled uses one disabled drawable whatever the style.
            val backgroundDrawable = when(style) {
                ItemStyles.BlankItem -> ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_back_blank)
                ItemStyles.ExistingItem -> ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_back_existing)
            }

            // In every state the secondary drawable sits directly above the base layer. For
            // example, Disabled with ExistingItem yields [disabled back, secondary].
            when(state) {
                ViewStates.Disabled -> {
                    nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_back_disabled))
                    nullableLayers.add(spinnerStyle.backgroundSecondaryDrawable)
                }
                ViewStates.Normal,
                ViewStates.Focused,
                ViewStates.Pressed -> {
                    nullableLayers.add(backgroundDrawable)
                    nullableLayers.add(spinnerStyle.backgroundSecondaryDrawable)
                }
            }
        }

        fun addBlankMarker(nullableLayers: MutableList<Drawable?>) {
            // The control itself gets no blank marker
        }

        /**
         * The triangle is omitted only in the Disabled state.
         */
        fun addTriangle(nullableLayers: MutableList<Drawable?>) {
            when (state) {
                ViewStates.Normal,
                ViewStates.Focused,
                ViewStates.Pressed -> {
                    nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_triangle))
                }
                else -> {}
            }
        }

        /**
         * The front layer is skipped when disabled, so a disabled control shows no button effect.
         */
        fun addButtonEffect(nullableLayers: MutableList<Drawable?>) {
            if (state  == ViewStates.Disabled) {
                return
            }

            nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_front))
        }

        /**
         * Normal gets its own border, Focused and Pressed share the focused border, and Disabled
         * gets none.
         */
        fun addSelection(nullableLayers: MutableList<Drawable?>) {
            when (state) {
                ViewStates.Normal -> {
                    nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_border_normal))
                }
                ViewStates.Focused,
                ViewStates.Pressed -> {
                    nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_border_focused))
                }
                else -> {}
            }
        }

        fun updateBackground(nullableLayers: MutableList<Drawable?>) {
            // If every layer is null, the existing backgrounds of both views are left unchanged
            // rather than cleared.
            val backgroundDrawable = combineDrawables(nullableLayers)
            if(backgroundDrawable != null) {
                val roundedDrawable = RoundedDrawable()

                roundedDrawable.drawable = backgroundDrawable
                roundedDrawable.isClipEnabled = true
                // The dimension in pixels is truncated by toInt, so 12.7 becomes 12.
                roundedDrawable.radius = context.resources.getDimension(R.dimen.spinner_control_corners).toInt()

                // The spinner and the text view each get their own RoundedDrawable instance.
                spinner.background = roundedDrawable
                textView?.background = RoundedDrawable().apply {
                    // A copy from the constant state gives the text view its own Drawable
                    // instance, because one Drawable has a single set of bounds and state. If
                    // there is no constant state, both views share the same drawable.
                    drawable = backgroundDrawable.constantState?.newDrawable() ?: backgroundDrawable
                    isClipEnabled = true
                    radius = roundedDrawable.radius
                }
            }
        }
    }

    /**
     * Inputs for one popup row, where only the row's text view is restyled. isSelected marks the
     * row to receive the selection border.
     */
    class PopupData(
        val adapter: Any,
        val context: Context,
        val textView: TextView,
        val adapterItem: Any,
        val spinnerStyle: SpinnerStyleInterface,
        val style: ItemStyles,
        val isSelected: Boolean
    ) {

        fun addBackground(nullableLayers: MutableList<Drawable?>) {
            when(style) {
                ItemStyles.BlankItem -> {
                    nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_item_default_back_blank))
                }
                ItemStyles.ExistingItem -> {
                    nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_item_default_back_existing))
                }
            }
        }

        fun addBlankMarker(nullableLayers: MutableList<Drawable?>) {
            if(style != ItemStyles.BlankItem) {
                return
            }

            // This marker is drawn above the background only for BlankItem rows.
            nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_container_back_v2_back_blank_over_popup))
        }

        fun addSelection(nullableLayers: MutableList<Drawable?>) {
            if(isSelected) {
                nullableLayers.add(ContextCompat.getDrawable(context, R.drawable.layered_spinner_item_selected_back_border))
            }
        }

        fun updateBackground(nullableLayers: MutableList<Drawable?>) {
            val backgroundDrawable = combineDrawables(nullableLayers)
            if(backgroundDrawable != null) {
                // Unlike the control, the popup row is not wrapped in a rounded clip, and an
                // all-null list leaves the old background in place.
                textView.background = backgroundDrawable
            }
        }
    }

    /**
     * Backgrounds and text colours are separate hooks, so an implementation can change one without
     * the other.
     */
    interface Interface {
        fun ofControl(data: ControlData): Unit
        fun ofPopup(data: PopupData): Unit
        fun ofControlText(data: ControlData): Unit
        fun ofPopupText(data: PopupData): Unit
    }

    public companion object {
        /**
         * Shared stateless implementation; every call allocates its own layer list, so calls do
         * not affect each other.
         */
        val default: Interface = object: Interface {
            override fun ofControl(data: ControlData) {
                val nullableLayers = mutableListOf<Drawable?>()

                // For a Normal ExistingItem control this produces five layers in this order:
                // existing back, secondary, front, normal border, triangle. The addBlankMarker
                // call adds nothing for the control.
                data.addBackground(nullableLayers)
                data.addButtonEffect(nullableLayers)
                data.addBlankMarker(nullableLayers)
                data.addSelection(nullableLayers)
                data.addTriangle(nullableLayers)
                data.updateBackground(nullableLayers)
            }

            override fun ofPopup(data: PopupData) {
                val nullableLayers = mutableListOf<Drawable?>()

                data.addBackground(nullableLayers)
                data.addBlankMarker(nullableLayers)
                data.addSelection(nullableLayers)
                data.updateBackground(nullableLayers)
            }

            override fun ofControlText(data: ControlData) {

                // The colours are state lists, so the TextView picks the shade for its own view
                // state. A null textView makes this a no-op.
                when(data.style) {
                    ItemStyles.BlankItem -> {
                        val textColorsId = R.color.color_spinner_text_blank
                        // Passing a null theme means that theme attributes inside the colour state
                        // list are not resolved against any theme.
                        data.textView?.setTextColor(data.context.resources.getColorStateList(textColorsId, null))
                    }
                    ItemStyles.ExistingItem -> {
                        val textColorsId = R.color.color_spinner_text_existing
                        data.textView?.setTextColor(data.context.resources.getColorStateList(textColorsId, null))
                    }
                }
            }

            override fun ofPopupText(data: PopupData) {

                when(data.style) {
                    ItemStyles.BlankItem -> {
                        val textColorsId = R.color.color_spinner_text_blank
                        data.textView.setTextColor(data.context.resources.getColorStateList(textColorsId, null))
                    }
                    ItemStyles.ExistingItem -> {
                        val textColorsId = R.color.color_spinner_text_existing
                        data.textView.setTextColor(data.context.resources.getColorStateList(textColorsId, null))
                    }
                }
            }
        }

        /**
         * Combines the non-null layers into a single Drawable, or returns null if there are none
         */
        fun combineDrawables(nullableLayers: List<Drawable?>): Drawable? {
            // For [a, null, b], a LayerDrawable of [a, b] is returned. [null] gives null, and [a]
            // returns a itself without wrapping.
            val layers = nullableLayers.filterNotNull()
            return when(layers.size) {
                0 -> {
                    null
                }
                1 -> {
                    layers[0]
                }
                else -> {
                    val backgroundDrawable = LayerDrawable(layers.toTypedArray())

                    for(i in layers.indices) {
                        // Zero insets make every layer fill the full bounds of the combined
                        // drawable.
                        backgroundDrawable.setLayerInset(i, 0, 0, 0, 0)
                    }

                    backgroundDrawable
                }
            }
        }
    }
}
