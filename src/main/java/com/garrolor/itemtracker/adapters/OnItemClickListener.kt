/*
 * Declares a callback that receives the index of a clicked item.
 */
package com.garrolor.itemtracker.adapters

interface OnItemClickListener {
    fun onClick(index: Int);
}
