package com.garrolor.itemtracker.common.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.SizeF

import com.garrolor.itemtracker.common.data.Px

/**
 * Hilfsklasse mit statischen Eigenschaften und Methoden zum zeichnen auf einem bezogenen Bitmap
 */
class Draw {
    /**
     * Steuer-Definition zum platzieren bei vorgegeben Platz versch. Seiten.
     * Nah, Center, Fern - gespiegelt für: links/oben -> rechts/unten
     */
    enum class Align{ Near, Center, Far }

    /**
     * Steuer-Definition zum platzieren bei vorgegeben Platz versch. Seiten.
     * Nah, Center, Fern - gespiegelt für: links/oben -> rechts/unten
     */
    enum class Aligns{ LeftTop, CenterTop, RightTop,
        LeftCenter, CenterCenter, RightCenter,
        LeftBottom, CenterBottom, RightBottom;

        fun getHorz() = when(this){
            LeftTop-> Align.Near
            CenterTop-> Align.Center
            RightTop-> Align.Far
            LeftCenter-> Align.Near
            CenterCenter-> Align.Center
            RightCenter-> Align.Far
            LeftBottom-> Align.Near
            CenterBottom-> Align.Center
            RightBottom-> Align.Far
        }
        fun getVert() = when(this){
            LeftTop-> Align.Near
            CenterTop-> Align.Near
            RightTop-> Align.Near
            LeftCenter-> Align.Center
            CenterCenter-> Align.Center
            RightCenter-> Align.Center
            LeftBottom-> Align.Far
            CenterBottom-> Align.Far
            RightBottom-> Align.Far
        }

        /**
         * Uses only its arguments, not the receiver, so from(a.getHorz(), a.getVert()) gives back
         * a.
         */
        fun from(horz:Align,vert:Align):Aligns{
            return when(vert) {
                Align.Near -> when(horz){
                    Align.Near->LeftTop
                    Align.Center->CenterTop
                    Align.Far->RightTop
                }
                Align.Center-> when(horz){
                    Align.Near->LeftCenter
                    Align.Center->CenterCenter
                    Align.Far->RightCenter
                }
                Align.Far-> when(horz){
                    Align.Near->LeftBottom
                    Align.Center->CenterBottom
                    Align.Far->RightBottom
                }
            }
        }
    }

    /**
     * komplexes TextStyle mit versch. Elementen
     */
    class TextStyle (val fontSizeSP:Float, val textColor:Int, val shadow:Shadow?, val backgroundColor:Int?) {
        class Shadow(val radius:Float, val dx:Float, val dy:Float, val color:Int)

        /**
         * Liefert ein vollständig berechnetes (skaliertes) Paint-Objekt auf Basis aller Style-Elemente
         */
        fun getPaint(context:Context):Paint{
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = textColor
            paint.textSize = Px.fromSp(context, fontSizeSP)
            shadow?.also { shadow ->
                paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color)
            }
            /**
             * Left alignment is required. posFromAlign already returns the left edge, and CENTER
             * or RIGHT would shift each line again by its width.
             */
            paint.textAlign = Paint.Align.LEFT
            return paint

        }

    }

    companion object {
        /**
         * liefert für die Darstellung eines Items innerhalb einer Fläche seine relative Position basierend auf den Werten.
         */
        fun posFromAlign(desktopSize:Float,itemSize:Float,align:Align,itemOffset:Float=0f) =
            when(align){
                Align.Near -> itemOffset
                Align.Center -> itemOffset + (desktopSize - itemSize) / 2
                Align.Far -> itemOffset + desktopSize - itemSize
            }

        /**
         * Hilfsmethode, die für das bezogene Paint und den bezogenen Text die Textgrenzen liefert.
         */
        private fun textBoundsF(paint: Paint, s: String): RectF {
            val bounds = Rect()
            paint.getTextBounds(s, 0, s.length, bounds)
            return RectF(bounds)
        }

        /**
         * zeichnet den bezogenen Text auf das angegebene Bitmap.
         *
         * @param context Kontext für SystemFunktionen (Skalierung)
         * @param mutableBitmap Ziel-Bitmap
         * @param textAlign Ausrichtung des Textes auf dem Bitmap
         * @param textStyle TextStyle, auf dessen Basis der Text gezeichnet wird
         * @param text Text, der gezeichnet werden soll
         */
        fun drawTextToBitmap(context: Context, mutableBitmap: Bitmap, textAlign: Aligns, textStyle: TextStyle, text:String) {
            val paint = textStyle.getPaint(context)
            val bitmapSize = SizeF(mutableBitmap.width.toFloat(), mutableBitmap.height.toFloat())
            // Only \n splits lines. Empty text still yields one empty line, and a trailing \n adds
            // an empty line to the height.
            val textLines = text.split("\n")
            var widestLine = RectF()
            var tallestLine = RectF()
            val lineBounds = ArrayList<RectF>()
            textLines.forEach {  line ->
                val bounds = textBoundsF(paint, line)
                lineBounds.add(bounds)
                // detect the widest line
                if(widestLine.width() < bounds.width()){
                    widestLine = bounds
                }
                // detect the tallest line
                if(tallestLine.height() < bounds.height()){
                    tallestLine = bounds
                }
            }
            val lineHeight = (paint.fontMetrics.bottom - paint.fontMetrics.top)
            val textHeight = (textLines.size * lineHeight)
            // Shadow room covers both sides: radius 3 adds 6 px to width and height.
            val shadowSpace = textStyle.shadow?.let{ 2 * it.radius } ?: 0F
            val textWidth = widestLine.width() + shadowSpace
            val frameHeight = textHeight + shadowSpace
            // Canvas needs a mutable bitmap; an immutable one makes this constructor throw.
            val canvas = Canvas(mutableBitmap)
            // optional background
            textStyle.backgroundColor?.also { backColor ->
                val textPosF = PointF(
                    posFromAlign(bitmapSize.width,textWidth, textAlign.getHorz(),0f),
                    posFromAlign(bitmapSize.height,frameHeight, textAlign.getVert(),0f)
                )
                val frame = RectF(textPosF.x, textPosF.y, textPosF.x + textWidth, textPosF.y + frameHeight)
                val backPaint = Paint().apply {
                    color= backColor
                }
                // Drawn before the text so the lines lie on top of the background.
                canvas.drawRect(frame, backPaint)
            }
            textLines.forEachIndexed { index, line ->
                val lineRect = lineBounds[index]
                // fontMetrics.top is negative, so -top moves the baseline below the line's top
                // edge. For example, top -30 and bottom 8 give lineHeight 38, with baselines at
                // 30, 68 and 106 before vertical alignment.
                val textTop = -paint.fontMetrics.top + index * lineHeight
                // position the text
                val textPosF = PointF(
                    posFromAlign(bitmapSize.width,lineRect.width(), textAlign.getHorz(),0f),
                    posFromAlign(bitmapSize.height,textHeight, textAlign.getVert(),textTop)
                )

                // draw text on the canvas
                canvas.drawText(line, textPosF.x, textPosF.y, paint)
            }

        }

    }

}
