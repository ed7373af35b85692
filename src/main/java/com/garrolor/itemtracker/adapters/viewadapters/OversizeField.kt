/*
 * Puts a string into a TextView and shows a companion icon when the text's measured bounds exceed
 * the view's size. setFieldValue sets the text and routes clicks on both views to the caller's
 * trigger. It measures once, then registers a layout-change listener that measures again with the
 * new size. layoutListeners remembers the last listener per TextView, so binding a recycled view
 * again replaces that listener instead of adding another.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

import com.garrolor.itemtracker.common.controls.LayoutChangedData
import com.garrolor.itemtracker.common.data.EventHandler
import com.garrolor.itemtracker.common.extensions.Globals

import kotlin.Unit

class OversizeField
{
	companion object
	{
		// Weak keys let entries vanish with their views. While a listener is registered, the view
		// holds it strongly, so the weak value stays reachable.
		private val layoutListeners = WeakHashMap<TextView, WeakReference<View.OnLayoutChangeListener>>()

		private fun updateOversize(
			labelValue: TextView,
			imageOversize: ImageButton,
			sizeOfView: Size? = null
		)
		{
			// A view not yet laid out reports 0×0, so any text with nonzero bounds counts as
			// oversize until the layout listener passes a real size.
			val viewSize = if (sizeOfView != null) sizeOfView else Size(labelValue.width, labelValue.height)
			val size = calcTextViewTextSize(labelValue)
			// Overflow in either dimension is enough: text bounds of 120×30 in a 100×40 view show
			// the icon because 120 > 100.
			val oversize = (size.width > viewSize.width) or (size.height > viewSize.height)
			imageOversize.visibility = Globals.boolToVisibility(oversize)
			Log.d(
				"LOG_TAG",
				"\"${labelValue.text}\", (${size.width} > ${viewSize.width}) or (${size.height} > ${viewSize.height})"
			)
		}

		@Suppress("DEPRECATION")
		private fun calcTextViewTextSize(view: TextView): Size
		{
			val bounds = Rect()
			// The CharSequence overload of getTextBounds exists from API Q; older versions measure
			// the same characters through a char array.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			{
				view.paint.getTextBounds(view.text, 0, view.text.length, bounds)
			} else
			{
				view.paint.getTextBounds(view.text.toString().toCharArray(), 0, view.text.length, bounds)
			}

			return Size(bounds.width(), bounds.height())
		}

		fun setFieldValue(
			label_fieldX_value: TextView,
			image_fieldX_oversize: ImageButton,
			valueoversizeClickEventTrigger: EventHandler.Trigger<TextView, Unit>,
			fieldValue: String
		)
		{
			label_fieldX_value.text = fieldValue
			// Hidden before measuring so a recycled view never keeps the previous value's icon
			// state.
			image_fieldX_oversize.visibility = View.GONE
			label_fieldX_value.setOnClickListener {
				valueoversizeClickEventTrigger.trigger(label_fieldX_value)
			}
			image_fieldX_oversize.setOnClickListener {
				valueoversizeClickEventTrigger.trigger(label_fieldX_value)
			}
			updateOversize(label_fieldX_value, image_fieldX_oversize)
			// Without this removal, every rebind would stack another listener on the same view.
			layoutListeners[label_fieldX_value]?.get()?.let { label_fieldX_value.removeOnLayoutChangeListener(it) }
			val listener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
				val change = LayoutChangedData(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
				val width = change.width
				val height = change.height
				updateOversize(label_fieldX_value, image_fieldX_oversize, Size(width, height))
			}
			layoutListeners[label_fieldX_value] = WeakReference(listener)
			label_fieldX_value.addOnLayoutChangeListener(listener)
		}
	}
}
