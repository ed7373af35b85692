/*
 * A ViewGroup that captures a handwritten signature drawn over a snapshot of one "information"
 * child view, and exports the combined picture. Touch events feed two things at once: the
 * Signature model, which stores figures as lists of points, and a smoothed Path. When the finger
 * lifts, the path is burned into an offscreen signature bitmap. onDraw paints white, then either a
 * loaded bitmap or the information snapshot stretched to fit, then the signature layer, then the
 * stroke still in progress. A size change rebuilds both bitmaps and replays the stored figures,
 * and the result can be exported as a Bitmap, PNG bytes or serialized points.
 */
package com.garrolor.itemtracker.common.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.OneShotPreDrawListener

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.data.bytes.BytesCvFloat
import com.garrolor.itemtracker.common.data.bytes.BytesPair
import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable

import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.max

class CaptureSignatureView(context: Context, attr: AttributeSet?) : ViewGroup(context, attr) {

    /**
     * Snapshot of the information child, rebuilt by recreateBitmapInformation. It is drawn
     * stretched only while no bitmap has been loaded.
     */
    private var _bitmapInformation: Bitmap? = null
    /**
     * Private copy made by setBitmap. In onDraw it takes the place of the information snapshot,
     * and it is recycled by clearCanvas and by the next setBitmap.
     */
    private var _bitmapLoaded: Bitmap? = null
    /**
     * Offscreen layer the size of _desktop that holds finished strokes; _canvasSignature draws
     * into it and is replaced together with it.
     */
    private var _bitmapSignature: Bitmap? = null
    private var _canvasSignature: Canvas? = null

    var information: Information? = null
    /**
     * Last point the path accepted. It is the control point for the next curve and the point
     * recorded on touch up.
     */
    private var _mX: Float = 0f
    private var _mY: Float = 0f

    /**
     * Set by any stroke, replayed stroke or loaded bitmap, and cleared only by clearCanvas. isSet
     * combines it with the information state.
     */
    private var _signatureIsSet: Boolean = false

    /**
     * When true, the information snapshot, the loaded bitmap at draw time and the exported bitmap
     * are all turned 180 degrees.
     */
    var rotate: Boolean = false
    /**
     * Size used for the offscreen bitmaps. While it is 0x0 the recreate methods return without
     * doing anything.
     */
    private var _desktop: Size = Size(0, 0)

    var signature = Signature()
        set(value) {
            // clearCanvas runs before the assignment, so it empties the outgoing Signature's
            // figures. The incoming figures are replayed onto the layer only by recreateSignature
            // during sizeChanged.
            _path.reset()
            clearCanvas()
            field = value
            invalidate()
        }


    private val _path = Path()

    private val _paintBitmap = Paint(Paint.DITHER_FLAG)
    private val _paintPen = Paint()

    /**
     * Minimum movement in pixels on either axis before a curve segment is added. Smaller moves are
     * still recorded in signature but do not extend the path.
     */
    private val touchTolerance = 4f
    private val lineThickness = 4f

    init {
        // ViewGroup skips onDraw by default; without this line nothing in onDraw would appear.
        setWillNotDraw(false)

        with(_paintPen) {
            isAntiAlias = true
            isDither = true
            color = Color.argb(255, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = lineThickness
        }

    }


    ///////////////////////////////////////////////////////////////////////////
    // Size
    ///////////////////////////////////////////////////////////////////////////


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChanged(w, h)
    }

    /**
     * Public so that callers can force a rebuild. The order matters: the information snapshot
     * first, then a fresh empty signature layer, then the figures replayed into it.
     */
    fun sizeChanged(w: Int, h: Int) {
        var h = h
        // A height of zero, which happens before layout, is replaced by the parent's height.
        if (h <= 0) h = (parent as View).height
        _desktop = Size(w, h)
        recreateBitmapInformation()
        recreateBitmapSignature()
        recreateSignature()
        invalidate()
    }

    private fun recreateBitmapSignature() {
        if (!isCurrentSizeValid()) return
        val tmp = _bitmapSignature
        _bitmapSignature = Bitmap.createBitmap(_desktop.width, _desktop.height, Bitmap.Config.ARGB_8888)
        _canvasSignature = _bitmapSignature?.let { Canvas(it) }
        // The old layer is recycled only after the new bitmap and canvas exist. Its strokes are
        // lost, which is why recreateSignature follows.
        tmp?.recycle()
    }


    ///////////////////////////////////////////////////////////////////////////
    // Draw
    ///////////////////////////////////////////////////////////////////////////


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.WHITE)

        // A loaded bitmap takes precedence over the information snapshot.
        when (val tmp = _bitmapLoaded) {
            null -> drawBitmapStretched(canvas, _bitmapInformation)

            else -> {
                val rot = rotateIfNeeded(tmp)
                drawBitmapStretched(canvas, rot)
                // The rotated copy is temporary and is freed right after drawing, while the
                // unrotated loaded bitmap is kept.
                if (rot != tmp) rot.recycle()
            }
        }
        // The layer already matches the view size, so it is drawn unscaled. The live path is drawn
        // last so the current stroke stays on top.
        drawBitmapAtLeftTop(canvas, _bitmapSignature)
        if (!_path.isEmpty) canvas.drawPath(_path, _paintPen)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Touch
    ///////////////////////////////////////////////////////////////////////////

    private fun touchStart(x: Float, y: Float) {
        // Each finger down opens a new figure, and addPoint always appends to the last figure.
        signature.addFigure()
        signature.addPoint(x, y)
        pathTouchStart(x, y)
    }

    private fun pathTouchStart(x: Float, y: Float) {
        //precondition: pos is within the client area and the button #1 is being held
        _signatureIsSet = true
        _path.reset()
        _path.moveTo(x, y)
        _mX = x
        _mY = y
    }

    private fun touchMove(x: Float, y: Float) {
        signature.addPoint(x, y)
        pathTouchMove(x, y)
    }

    private fun pathTouchMove(x: Float, y: Float) {
        //precondition: pos is within client area and button #1 is being held
        _signatureIsSet = true
        val dx = abs(x - _mX)
        val dy = abs(y - _mY)
        if (dx >= touchTolerance || dy >= touchTolerance) {
            // Curves through the previous point toward the midpoint. For example, moving from
            // (10,10) to (16,10) gives dx=6, which is at least 4, so quadTo(10,10,13,10) is added
            // and _mX becomes 16.
            _path.quadTo(_mX, _mY, (x + _mX) / 2, (y + _mY) / 2)
            _mX = x
            _mY = y
        }
    }


    private fun TouchUp() {
        // Records the last accepted point rather than the event position, so every touched figure
        // holds at least two points.
        signature.addPoint(_mX, _mY)
        pathTouchUp()
    }

    private fun pathTouchUp() {
        /*
        precondition: button #1 was released
        prev:         pen was moved across the client area
        post:         a path is the set in the drawing canvas with points, which came from mouse positions
        */
        if (!_path.isEmpty) {
            //pen was moved; create path from points
            _path.lineTo(_mX, _mY)
            // Path.isEmpty treats a lone moveTo as empty, so a tap or a wiggle under
            // touchTolerance takes the dot branch. Either way the mark is baked into the layer.
            _canvasSignature?.drawPath(_path, _paintPen)
        } else {
            // pen was just tapped, create a dot from point
            _canvasSignature?.drawPoint(_mX, _mY, _paintPen)
        }
        // The live path is reset so that onDraw does not draw the baked stroke a second time.
        _path.reset()
    }

    /**
     * Returning true for every event keeps ACTION_DOWN consumed, so MOVE and UP keep arriving.
     * Only the unmasked actions are handled; pointer actions fall through, and cancel ends the
     * stroke like up.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The superclass result is ignored; the return value below decides consumption.
        super.onTouchEvent(e)
        val x = e.x
        val y = e.y
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                TouchUp()
                invalidate()
            }
        }
        return true
    }


    ///////////////////////////////////////////////////////////////////////////
    // Signature & Set
    ///////////////////////////////////////////////////////////////////////////


    fun clearCanvas() {
        // The caller's bitmap is untouched because _bitmapLoaded is a private copy. Clearing the
        // figures notifies the Signature's observers.
        _signatureIsSet = false
        _bitmapLoaded?.recycle()
        _bitmapLoaded = null
        _bitmapSignature?.eraseColor(Color.TRANSPARENT)
        signature.clear()
        updateInformation()
        this.invalidate()
    }

    /**
     * Replays strokes through the path functions only, so the figures are not duplicated. Because
     * `when` takes the first match, index 0 starts a stroke even if it is also the last index. For
     * a figure of 3 points this gives start, move, then up.
     */
    private fun recreateSignature() {
        for (fig in signature.figures) {
            for ((i, p) in fig.withIndex()) {
                when (i) {
                    0 -> pathTouchStart(p.x, p.y)
                    fig.size - 1 -> pathTouchUp()
                    else -> pathTouchMove(p.x, p.y)
                }
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Bitmaps
    ///////////////////////////////////////////////////////////////////////////


    fun updateInformation() {
        information?.let {
            // Lays the child out to this view's full size before it is snapshotted.
            it.view.layout(0, 0, width, height)
            Log.d(
                "CaptureSignatureView",
                " updateInformation. width = ${it.view.measuredWidth}, height = ${it.view.measuredHeight}"
            )
        }
        recreateBitmapInformation()
        invalidate()
    }

    /**
     * True when the information child has not been laid out yet; false when there is no
     * information.
     */
    fun informationNeedsToBeUpdates(): Boolean {
        information?.let {
            if (it.view.width <= 0) return true
            if (it.view.height <= 0) return true
        }
        return false
    }


    private fun isCurrentSizeValid(): Boolean {
        if (_desktop.width < 1) return false
        if (_desktop.height < 1) return false
        return true
    }


    internal fun recreateBitmapInformation() {
        if (!isCurrentSizeValid()) return
        val bmp = Bitmap.createBitmap(_desktop.width, _desktop.height, Bitmap.Config.ARGB_8888)
        val canv = Canvas(bmp)
        bmp.eraseColor(Color.TRANSPARENT)
        // Drawn onto a transparent bitmap. If rotated, the rotated copy replaces the original,
        // which is then recycled.
        drawInformation(canv)
        val rot = rotateIfNeeded(bmp)
        _bitmapInformation = rot
        if (rot != bmp) bmp.recycle()
    }


    private fun drawBitmapStretched(canvas: Canvas, bitmap: Bitmap?) {
        if (bitmap == null) return
        // The whole source is scaled to the canvas, so a loaded bitmap of another size is
        // stretched, not cropped.
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            Rect(0, 0, canvas.width, canvas.height),
            _paintBitmap
        )
    }

    private fun drawBitmapAtLeftTop(canvas: Canvas, bitmap: Bitmap?) {
        if (bitmap == null) return
        canvas.drawBitmap(bitmap, 0f, 0f, _paintBitmap)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Info
    ///////////////////////////////////////////////////////////////////////////


    private fun drawInformation(canvas: Canvas) {
        information?.let {
            // updateHolder runs before drawChild so that the snapshot shows the item's current
            // data.
            it.item.updateHolder()
            drawChild(canvas, it.view, 0)
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Bitmap & Bytes
    ///////////////////////////////////////////////////////////////////////////


    val bytes: ByteArray
        get() {
            val bmp = bitmap
            ByteArrayOutputStream().use { ms ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, ms)
                // The quality argument has no effect for PNG, which is lossless.
                return ms.toByteArray()
            }
        }


    /**
     * Children are never drawn directly; the information child appears only through its bitmap
     * snapshot.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // don't call _superclass_ dispatchDraw()
    }

    /**
     * This view does not scroll, so the pressed state is shown without delay.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }


    val bitmap: Bitmap
        get() {
            val bmp: Bitmap
            // Renders the parent, including this view, into a bitmap of the parent's size, then
            // applies rotate.
            with(parent as View) {
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                layout(left, top, right, bottom)
                draw(canvas)
                return rotateIfNeeded(bmp)
            }
        }

    fun setBitmap(value: Bitmap) {
        _bitmapLoaded?.recycle()
        _bitmapLoaded = null
        // Copied so that the caller keeps ownership of the bitmap it passed in.
        _bitmapLoaded = value.copy(Bitmap.Config.ARGB_8888, false)
        _signatureIsSet = true
        this.invalidate()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Rotate
    ///////////////////////////////////////////////////////////////////////////


    private fun rotateIfNeeded(bitmap: Bitmap): Bitmap {
        if (rotate) return rotate(bitmap)
        return bitmap

    }

    private fun rotate(sourceBitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        // A 180-degree turn keeps the width and height, so the result can still be drawn over the
        // same area.
        matrix.postRotate(180f)
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Check if set
    ///////////////////////////////////////////////////////////////////////////


    private val informationIsSet: Boolean
        get() {
            val it = information
            return (it != null && it.item.isSet())
        }

    /**
     * Uses the non-short-circuit `or`, so informationIsSet is evaluated every time.
     */
    fun isSet(): Boolean = _signatureIsSet or informationIsSet

    fun isNotSet(): Boolean {
        return !isSet()
    }


    ///////////////////////////////////////////////////////////////////////////
    // add / create children
    ///////////////////////////////////////////////////////////////////////////


    fun createInformation(creator: (ViewGroup) -> Information) {
        creator(this).also {
            // These are not this class's LayoutParams, so addView converts them through
            // generateLayoutParams(p), giving x=0 and y=0.
            it.view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(it.view)
            it.view.requestLayout()
            information = it
            it.item.updateHolder()
            // The snapshot is taken just before the child first draws, when it finally has a size.
            OneShotPreDrawListener.add(it.view) {
                recreateBitmapInformation()
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Layouting
    ///////////////////////////////////////////////////////////////////////////


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures to the farthest child right and bottom edge plus padding. For example, a child
        // at x=10 with width 100 and padding 8 on each side gives 126.
        val count = childCount
        var maxHeight = 0
        var maxWidth = 0
        if (count > 0) {
            measureChildren(widthMeasureSpec, heightMeasureSpec)
            for (i in 0 until count) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    // The cast holds because checkLayoutParams forces every child onto this type.
                    val childParams = child.layoutParams as LayoutParams
                    val childRight = childParams.x + child.measuredWidth
                    val childBottom = childParams.y + child.measuredHeight
                    maxWidth = max(maxWidth, childRight)
                    maxHeight = max(maxHeight, childBottom)
                }
            }
        }

        // Account for padding too
        maxWidth += paddingLeft + paddingRight
        maxHeight += paddingTop + paddingBottom

        // Check against our minimum height and width
        maxHeight = max(maxHeight, suggestedMinimumHeight)
        maxWidth = max(maxWidth, suggestedMinimumWidth)
        setMeasuredDimension(
            resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
            resolveSizeAndState(maxHeight, heightMeasureSpec, 0)
        )
    }

    /**
     * Any layout manager that doesn't scroll will want this.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0)
    }

    /**
     * Places each visible child at its padding plus its x,y offset, at its measured size; the
     * bounds l, t, r and b are ignored.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childParams = child.layoutParams as LayoutParams
                val childLeft = paddingLeft + childParams.x
                val childTop = paddingTop + childParams.y
                child.layout(
                    childLeft, childTop, childLeft + child.measuredWidth,
                    childTop + child.measuredHeight
                )
            }
        }
    }

    /**
     * Adds pixel offsets x and y for placing each child.
     */
    class LayoutParams : ViewGroup.LayoutParams {
        var x: Int = 0
        var y: Int = 0

        constructor(width: Int, height: Int, x: Int, y: Int) : super(width, height) {
            this.x = x
            this.y = y
        }

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(
                attrs,
                R.styleable.CaptureSignatureView_Layout
            )

            // Reads the first and second attributes of the styleable, each defaulting to 0.
            x = a.getDimensionPixelOffset(0, 0)
            y = a.getDimensionPixelOffset(1, 0)
            a.recycle()
        }

        /**
         * Keeps the source's width and height, with x and y left at 0.
         */
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Classes
    ///////////////////////////////////////////////////////////////////////////

    class Information(val view: View, val item: ItemInterface) {
        interface ItemInterface {
            fun updateHolder()
            fun isSet(): Boolean
        }
    }


    class Signature {

        fun toBytes(): ByteArray {
            // Nesting: a "signature" pair whose value is a list of "figure" pairs, each holding
            // "point" pairs, each holding an "x" and a "y" float.
            return BytesPair(
                "signature",
                BytesPair.pairsToBytes(
                    figures.map { figure ->
                        BytesPair(
                            "figure",
                            BytesPair.pairsToBytes(
                                figure.map { point ->
                                    BytesPair(
                                        "point",
                                        BytesPair.pairsToBytes(
                                            BytesPair("x", BytesCvFloat.toBytes(point.x)),
                                            BytesPair("y", BytesCvFloat.toBytes(point.y))
                                        )
                                    )
                                }
                            )
                        )
                    }
                )
            ).toBytes()
        }

        /**
         * Each inner list is one stroke, from finger down to up.
         */
        var figures: MutableList<MutableList<Point>> = mutableListOf()

        data class Point(val x: Float, val y: Float)

        /**
         * Every mutation below notifies observers with Unit.
         */
        private val changeTriggerer = Repository<Unit>("Signature changed")
        val changeObservable = RepositoryObservable(changeTriggerer)

        fun addFigure() {
            figures.add(mutableListOf())
            changeTriggerer.notifyObservers(Unit)
        }

        fun addPoint(x: Float, y: Float) {
            // If there is no figure yet, the point is dropped, but observers are still notified.
            figures.lastOrNull()?.add(Point(x, y))
            changeTriggerer.notifyObservers(Unit)
        }

        fun clear() {
            figures.clear()
            changeTriggerer.notifyObservers(Unit)
        }

        companion object {
            fun fromBytes(bytes: ByteArray?): Signature {
                val signature = Signature()
                if (bytes == null || bytes.isEmpty()) {
                    return signature
                }
                // Pair names are not checked. Each top-level pair becomes one figure, and inside a
                // point, position 0 is read as x and position 1 as y.
                val pairs = BytesPair.pairsFromBytes(BytesPair.fromBytes(bytes).value)
                pairs.forEach {
                    signature.addFigure()
                    BytesPair.pairsFromBytes(it.value).forEach {
                        val pair = BytesPair.pairsFromBytes(it.value)
                        signature.addPoint(BytesCvFloat.fromBytes(pair[0].value), BytesCvFloat.fromBytes(pair[1].value))
                    }
                }
                return signature
            }
        }
    }

}
