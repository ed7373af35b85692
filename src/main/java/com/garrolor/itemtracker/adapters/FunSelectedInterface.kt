/*
 * Exposes an optional, replaceable function that supplies the currently selected value.
 */
package com.garrolor.itemtracker.adapters

interface FunSelectedInterface<T> {
    var funSelected: (() -> T)?
}
