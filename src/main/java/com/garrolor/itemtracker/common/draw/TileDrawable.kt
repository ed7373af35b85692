/*
 * Paints a drawable once into a bitmap at its intrinsic size and fills the canvas by tiling that
 * bitmap through a BitmapShader. Alpha and colour filter act on the one Paint that holds the
 * shader.
 */
package com.garrolor.itemtracker.common.draw

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Repeats a drawable over the whole bounds, e.g. as a pattern layer of a background.
 */
class TileDrawable(drawable: Drawable, tileMode: Shader.TileMode) : Drawable() {
    /**
     * The bitmap is made once here, so later changes to the source drawable do not show.
     */
    private val paint = Paint().apply { shader = BitmapShader(toBitmap(drawable), tileMode, tileMode) }

    /**
     * drawPaint fills the whole clip of the canvas, not only the bounds, and the tiles start at
     * the canvas origin.
     */
    override fun draw(canvas: Canvas) = canvas.drawPaint(paint)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun toBitmap(drawable: Drawable): Bitmap {
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // each side is at least 1 px.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // This changes the bounds of the drawable that was passed in.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
