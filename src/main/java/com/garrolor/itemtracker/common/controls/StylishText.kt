/*
 * Splits a string into plain and styled runs, using start and stop markers that are removed from
 * the text. It then shows the joined text in a TextView with each styled run's spans applied.
 * parse builds the parts, and execute finds each part's offset by summing the lengths of the parts
 * before it.
 */
package com.garrolor.itemtracker.common.controls

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.garrolor.itemtracker.common.data.StringRange
import com.garrolor.itemtracker.common.data.StringTools

public class StylishText {
	public class Style(public val startKey: String, public val stopKey: String, public val spanStyles: () -> List<Any>)

	public class Part(public val style: Style?) {
		public val builder: StringBuilder = StringBuilder()
		
		public val text: String get() = builder.toString()
		public val textlength: Int get() = builder.length
		
		/**
		 * Parts are matched by identity, since Part does not override equals; the result is null
		 * if this part is not in the list.
		 */
		public fun getRange(list: List<Part>): StringRange? {
			var start = 0
			for (part in list) {
				if (part == this) {return StringRange.byLength(start, part.textlength)}
				start += part.textlength
			}
			return null
		}
		
		public companion object {
			public fun combinedText(list: List<Part>): String {
				val str = StringBuilder()
				for (part in list) {
					str.append(part.text)
				}
				return str.toString()
			}
		}
	}
	
	public companion object {
		/**
		 * Example with start and stop "*": "a*bc*d" gives "a" (plain), "bc" (styled) and "d"
		 * (plain). Styles do not nest, a style left unclosed runs to the end, and parts with no
		 * text are dropped.
		 */
		public fun parse(source: String, styles: List<Style>): List<Part> {
			if (source.isEmpty()) {return listOf()}
			val parts = mutableListOf<Part>()
			var current = Part(null)
			
			var i = 0
			while (i < source.length) {
				val style = current.style
				if (style == null) {
					//we only bother checking for our "opener" if we're not in a style.
					// so once a style has been opened we are locked into it until it is closed.
					val newStyle = styles.firstOrNull { StringTools.isMatch(i, source, it.startKey) }
					if (newStyle != null) {
						if (current.builder.isNotEmpty()) {parts.add(current)}
						current = Part(newStyle)
						i += newStyle.startKey.length
						continue
					}
				} else if (StringTools.isMatch(i, source, style.stopKey)) {
					if (current.builder.isNotEmpty()) {parts.add(current)}
					current = Part(null)
					i += style.stopKey.length
					continue
				}
				current.builder.append(source[i])
				++i
			}
			if (current.builder.isNotEmpty()) {parts.add(current)}
			return parts
		}
		
		public fun execute(textView: TextView, text: String, styles: List<Style>): Unit {
			val parts = parse(text, styles)
			val line: Spannable = SpannableString(Part.combinedText(parts))
			for (part in parts) {
				val style = part.style ?: continue
				val range = part.getRange(list = parts) ?: continue
				// spanStyles is called once for each styled part, so every run gets the span
				// objects from its own call.
				for (span in style.spanStyles()) {
					line.setSpan(span, range.start, range.endExclusive, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
			}
			textView.setText(line, TextView.BufferType.SPANNABLE)
		}
	}
}
