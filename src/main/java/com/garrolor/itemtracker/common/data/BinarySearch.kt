/*
 * Binary search over items reached only through CompareInterface, so the searched element and the
 * items may be of different types.
 */
package com.garrolor.itemtracker.common.data

class BinarySearch {
    interface CompareInterface<TElement, TItem> {
        fun compare(x: TElement, y: TItem): Int;
        fun item(recordIndex: Int): TItem;
        fun itemCount(): Int;
    }

    companion object {
        fun <TElement, TItem> search(element: TElement, comparer: CompareInterface<TElement, TItem>): Int {
            // Returns the found index, otherwise -(insertion point + 1)
            var low = 0
            var high = comparer.itemCount() - 1
            while (low <= high) {
                val mid = ((low + high) ushr 1)
                // Negated, so a positive compare (element after item) moves low up; items must be
                // ascending by compare. An empty source gives -1 at once.
                val cmp = -comparer.compare(element, comparer.item(mid))
                if (cmp < 0) low = mid + 1 else if (cmp > 0) high = mid - 1 else return mid
            }
            return -(low + 1)
        }
    }
}
