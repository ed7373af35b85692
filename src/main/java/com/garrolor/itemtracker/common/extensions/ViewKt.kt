/*
 * Extensions that defer an action until a view's next layout or draw pass, toggle visibility, and
 * apply foregrounds, backgrounds and colors from resources. Both deferral helpers remove their
 * listener before running the action, so each action runs once.
 */
package com.garrolor.itemtracker.common.extensions

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.waitForLayout(yourAction: () -> Unit){
    val vto = viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A ViewTreeObserver can die and be replaced, and removing a listener from a dead one
            // throws, so liveness is checked first.
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(this)
                yourAction()
            } else{
                // The observer captured earlier has died, so the listener is removed from the
                // view's current observer and the action runs.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                yourAction()
            }
        }
    })
}

fun View.waitForDraw(yourAction: () -> Unit){
    viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener{
        override fun onPreDraw(): Boolean{
            viewTreeObserver.removeOnPreDrawListener(this)
            yourAction()
            // Returning true lets the current draw go ahead.
            return true
        }
    })
}

var View.isVisible: Boolean
    get() = (this.visibility == View.VISIBLE)
    set(value) {
        // False uses GONE, so the view gives up its layout space; the getter also reports false
        // for INVISIBLE.
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.setForegroundByDrawableR(@DrawableRes drawableResourceId: Int) {
    this.foreground = ContextCompat.getDrawable(context, drawableResourceId)
}

fun View.setBackgroundByColorR(@ColorRes colorResourceId: Int) = this.setBackgroundColor(ContextCompat.getColor(context, colorResourceId))
fun View.setBackgroundByDrawableR(@DrawableRes drawableResourceId: Int) = this.setBackground(ContextCompat.getDrawable(context, drawableResourceId))

/**
 * Builds a list with one color for every state.
 */
fun View.getColorStateListByColorR(@ColorRes colorResourceId: Int): ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResourceId))
