/*
 * Stores a signature record as named byte pairs and binds it to the views of the signature_details
 * layout. Record.toBytes writes four keyed pairs, and the entry-date pair holds InstantText's own
 * pair bytes nested inside it; fromBytes reads each key back the same way. The instant travels as
 * an ISO 8601 string with a timezone, from the shared converter. Item copies the record's strings
 * into the Holder's TextViews, and isSet then reads the signatory value back from the view.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.controls.CaptureSignatureView
import com.garrolor.itemtracker.common.data.bytes.BytesCv
import com.garrolor.itemtracker.common.data.bytes.BytesPair
import com.garrolor.itemtracker.common.data.bytes.get
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.common.typeconverters.InstantConverter
import org.threeten.bp.Instant

class SignatureViewAdapter {
	data class Record(var entrydate_name: String = "", var entrydate_value: InstantText = InstantText(Instant.MIN, ""), var signatory_name: String = "", var signatory_value: String = "") {
		class InstantText(val instant: Instant, val text: String) {
			companion object {
				private fun getConverter(): InstantConverter {
					return CommonInstantFormats.iso8601_withTimezone
				}

				/**
				 * The "instant" pair holds the string written by toBytes, parsed back with the
				 * same converter; "text" is decoded as a plain string.
				 */
				fun fromBytes(bytes: ByteArray): InstantText {
					val pairs = BytesPair.pairsFromBytes(bytes)
					return InstantText(
						getConverter().toSelf(BytesCv.toString(pairs.get("instant").value)),
						BytesCv.toString(pairs.get("text").value)
					)
				}

				/**
				 * Instants are compared through their formatted strings, not directly, so two
				 * instants match whenever the format renders them alike.
				 */
				fun isSame(x: InstantText, y: InstantText): Boolean {
					if(getConverter().toForeign(x.instant) != getConverter().toForeign(y.instant))return false
					if(x.text != y.text)return false
					return true
				}

				/**
				 * Round-trips the current time with sample text through toBytes and fromBytes, and
				 * throws if isSame reports a difference.
				 */
				fun test() {
					val now = Instant.now()
					val it = InstantText(now, "Hello World")
					val it2 = fromBytes(it.toBytes())
					if (!isSame(it, it2)) {
						throw IllegalArgumentException("InstantText test failed!")
					}
				}
			}

			fun toBytes(): ByteArray {
				return BytesPair.pairsToBytes(
					BytesPair("instant", BytesCv.fromString(getConverter().toForeign(instant))),
					BytesPair("text", BytesCv.fromString(text))
				)
			}
		}

		fun toBytes(): ByteArray {
			return BytesPair.pairsToBytes(
				BytesPair("entrydate_name", BytesCv.fromString(entrydate_name)),
				BytesPair("entrydate_value", entrydate_value.toBytes()),
				BytesPair("signatory_name", BytesCv.fromString(signatory_name)),
				BytesPair("signatory_value", BytesCv.fromString(signatory_value)),
			)
		}

		companion object {
			fun fromBytes(bytes: ByteArray): Record {
				// Empty input yields the default Record, with Instant.MIN and empty strings, and
				// pair parsing is skipped.
				if (bytes.isEmpty()) {
					return Record()
				}
				val pairs = BytesPair.pairsFromBytes(bytes)
				return Record(
					BytesCv.toString(pairs.get("entrydate_name").value),
					InstantText.fromBytes(pairs.get("entrydate_value").value),
					BytesCv.toString(pairs.get("signatory_name").value),
					BytesCv.toString(pairs.get("signatory_value").value),
				)
			}
		}
	}

	@Suppress("PropertyName")
	class Holder(itemView: View) {
		var entrydate_row: ConstraintLayout = itemView.findViewById(R.id.entrydate_row)
		var entrydate_column_value: View = itemView.findViewById(R.id.entrydate_column_value)
		var entrydate_name: TextView = itemView.findViewById(R.id.entrydate_name)
		var entrydate_value: TextView = itemView.findViewById(R.id.entrydate_value)
		var signatory_row: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.signatory_row)
		var signatory_column_value: View = itemView.findViewById(R.id.signatory_column_value)
		var signatory_name: TextView = itemView.findViewById(R.id.signatory_name)
		var signatory_value: TextView = itemView.findViewById(R.id.signatory_value)
	}

	/**
	 * Pairs one inflated Holder with one Record; the record's values reach the screen only when
	 * updateHolder is called.
	 */
	@Suppress("ConvertArgumentToSet")
	class Item(val holder: Holder, val record: Record) : CaptureSignatureView.Information.ItemInterface {
		override fun updateHolder() {
			holder.entrydate_name.text = record.entrydate_name
			// Only the display text of the entry date is shown; the instant itself is not
			// formatted here.
			holder.entrydate_value.text = record.entrydate_value.text
			holder.signatory_name.text = record.signatory_name
			holder.signatory_value.text = record.signatory_value
		}

		/**
		 * This reads the TextView, not the record, so it reflects the record only after
		 * updateHolder has run; a whitespace-only signatory value counts as not set.
		 */
		override fun isSet(): Boolean = holder.signatory_value.text.toString().isNotBlank()


		companion object {
			// attachToRoot is false, so the caller must add the returned view to the container
			// itself.
			fun createView(inflater: LayoutInflater, container: ViewGroup): View =
				inflater.inflate(R.layout.signature_details, container, false)
		}
	}
}
