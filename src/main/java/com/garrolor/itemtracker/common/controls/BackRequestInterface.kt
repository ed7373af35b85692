/*
 * Declares a single callback that implementers run when a back request occurs.
 */
package com.garrolor.itemtracker.common.controls

interface BackRequestInterface {
    fun backRequest()
}
