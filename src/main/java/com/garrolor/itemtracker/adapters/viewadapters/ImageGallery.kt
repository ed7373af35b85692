/*
 * Fills a container with framed photo views for a list of attachments and hides the label when the
 * list is empty. Each photo becomes a vertical LinearLayout with margin, padding and a camera
 * background, wrapping an ImageView that is loaded from the photo's resized URI.
 */
package com.garrolor.itemtracker.adapters.viewadapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.data.Px
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.iif
import com.garrolor.itemtracker.data.collection.PhotoRecord
import com.garrolor.itemtracker.data.webservice.datas.intern.BuchungAnlageRecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class ImageGallery
{
    companion object
    {
        fun refill(label: TextView, container: ViewGroup, anlagen: List<BuchungAnlageRecord>)
        {
            // Existing views are removed first, so calling this again replaces the gallery instead
            // of adding duplicates.
            container.removeAllViews()
            anlagen.forEach { add(container, it) }
            // The label depends only on the list size, so it stays visible even when every photo
            // is skipped.
            label.visibility = iif(anlagen.isEmpty(), View.GONE, View.VISIBLE)
        }


        fun add(container: ViewGroup, anlage: BuchungAnlageRecord)
        {
            add(container, anlage.photo)
        }

        fun add(container: ViewGroup, photo: PhotoRecord)
        {
            // Photos that are empty or have no resized URI are skipped without adding any view.
            if (photo.isEmpty()) return
            val resizeduri = photo.resizedUri ?: return
            val context = container.context
            val px = Px(context)
            val wrapper = LinearLayout(context).apply {
                val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // An 8 dp margin is applied on all four sides to space the frames apart.
                px.fromDp(8f).toInt().let { m -> lp.setMargins(m, m, m, m) }
                layoutParams = lp
                background = ContextCompat.getDrawable(context, R.drawable.layered_image_camera_back)
                // The 2 dp padding leaves a visible border of the background around the image.
                px.fromDp(2f).toInt().let { d -> setPadding(d, d, d, d) }
                orientation = LinearLayout.VERTICAL
            }
            ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // With a height of WRAP_CONTENT, adjustViewBounds lets the view keep the image's
                // aspect ratio at full width.
                adjustViewBounds = true
                contentDescription = Globals.getString(LanguageId.DEVICE_COMMON_CONTENTDESCRIPTION_DEFAULT)
                ImageTools.setImageView(this, resizeduri)
            }.also { wrapper.addView(it) }

            // The wrapper is added only after its ImageView is in place.
            container.addView(wrapper)
        }
    }
}
