/*
 * Declares a readable and writable visibility flag for items that adapters show.
 */
package com.garrolor.itemtracker.adapters

interface AdapterItemInterface {
    var isVisible: Boolean
}
