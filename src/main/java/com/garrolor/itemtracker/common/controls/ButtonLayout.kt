/*
 * Styles a view and its label as a button in either a filled or a plain look, and binds an
 * optional image to it. A present Uri fills the button and shows the image, while a missing one
 * hides the image and reverts to the plain look.
 */
package com.garrolor.itemtracker.common.controls

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.data.ImageTools
import com.garrolor.itemtracker.common.data.ResourceConverter

class ButtonLayout {
    companion object {
        /**
         * The background drawable and the text colour state list are switched together, so that
         * the layout and its label always show the same style.
         */
        fun setFilled(isFilled: Boolean, buttonLayout: View, buttonText: TextView) {
            if (isFilled) {
                buttonLayout.setBackgroundResource(R.drawable.selector_buttonstyle_isfilled_back)
                buttonText.setTextColor(ResourceConverter.getColorStateList(R.color.selector_buttonstyle_isfilled_text))
            } else {
                buttonLayout.setBackgroundResource(R.drawable.selector_buttonstyle_back)
                buttonText.setTextColor(ResourceConverter.getColorStateList(R.color.selector_buttonstyle_text))
            }
        }

        /**
         * Null means there is no image, so the ImageView is set to GONE and takes up no layout
         * space.
         */
        fun setImageButton(uri: Uri?, buttonLayout: View, buttonText: TextView, imageView: ImageView) {
            if (uri == null) {
                setFilled(false, buttonLayout, buttonText)
                imageView.visibility = View.GONE
            } else {
                setFilled(true, buttonLayout, buttonText)
                imageView.visibility = View.VISIBLE
                ImageTools.setImageView(imageView, uri)
            }
        }
    }
}
