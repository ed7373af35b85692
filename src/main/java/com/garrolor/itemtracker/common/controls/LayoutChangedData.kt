/*
 * Bundles a view with its new bounds (left, top, right, bottom) and its earlier bounds (the *Was
 * fields). Derived properties give both sizes and flag what moved or resized.
 */
package com.garrolor.itemtracker.common.controls

import android.view.View

/**
 * common data of view changes
 */
public data class LayoutChangedData(
    public val v: View,
    public val left: Int, public val top: Int, public val right: Int, public val bottom: Int,
    public val leftWas: Int, public val topWas: Int, public val rightWas: Int, public val bottomWas: Int,
) {
    /**
     * Example: left 10 and right 110 give a width of 100.
     */
    public val width: Int get() = right - left
    public val height: Int get() = bottom - top

    /**
     * The changed flags compare the view's live geometry, not the new bound fields, against the
     * earlier bounds.
     */
    public val leftHasChanged: Boolean get() = v.left != leftWas
    public val topHasChanged: Boolean get() = v.top != topWas
    /**
     * Example: leftWas 0 and rightWas 80 give 80, so a view now 100 wide reports widthHasChanged.
     */
    public val widthWas: Int get() = rightWas - leftWas
    public val widthHasChanged: Boolean get() = v.width != widthWas
    public val heightWas: Int get() = bottomWas - topWas
    public val heightHasChanged: Boolean get() = v.height != heightWas
    public val positionHasChanged: Boolean get() = leftHasChanged or topHasChanged
    public val sizeHasChanged: Boolean get() = widthHasChanged or heightHasChanged
    public val rectHasChanged: Boolean get() = positionHasChanged or sizeHasChanged
}
