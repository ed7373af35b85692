/*
 * Serializes a string key and byte value as a two-entry BytesCv.ArrayPacket, and lists of pairs as
 * an outer packet of such pair packets; toBytes and fromBytes mirror each other through IX_KEY and
 * IX_VALUE.
 */
package com.garrolor.itemtracker.common.data.bytes

/** Schlüssel-Wert-Paar aus String-BYTES.
 */
class BytesPair(val key: String, val value: ByteArray) {
    companion object {
        val IX_KEY: Int = 0;
        val IX_VALUE: Int = 1;
        val LIST_COUNT: Int = 2;

        /**
         * Throws IllegalArgumentException unless exactly LIST_COUNT entries are present.
         */
        fun fromBytes(bytes: ByteArray): BytesPair {
            val list: List<ByteArray> = BytesCv.ArrayPacket.toPacket(bytes);
            if (list.size != LIST_COUNT)
                throw IllegalArgumentException("Error in \"BytesPair.fromBytes\". Parameter \"buf\" has wrong format. Containing list size was \"${list.size}\".")
            return BytesPair(
                BytesCv.toString(list[IX_KEY]),
                list[IX_VALUE]
            );
        }

        fun pairsToBytes(pairs: List<BytesPair>): ByteArray {
            return pairsToBytes(*pairs.toTypedArray())
        }

        fun pairsToBytes(vararg pairs: BytesPair): ByteArray {
            val items = mutableListOf<ByteArray>();
            for (i in pairs) items.add(i.toBytes())
            return BytesCv.ArrayPacket.fromPacket(items);
        }

        /**
         * One malformed entry makes fromBytes throw, rejecting the whole list.
         */
        fun pairsFromBytes(buf: ByteArray): List<BytesPair> {
            val items = mutableListOf<BytesPair>();
            for (i in BytesCv.ArrayPacket.toPacket(buf)) items.add(fromBytes(i))
            return items;
        }

    }

    /**
     * Entries go in index order so positions match IX_KEY and IX_VALUE; the empty-array branch is
     * never reached while LIST_COUNT is 2.
     */
    fun toBytes(): ByteArray {
        val items = mutableListOf<ByteArray>();
        for (i in 0 until LIST_COUNT) {
            items.add((if (i == IX_KEY)
                BytesCv.fromString(key) else if (i == IX_VALUE)
                    value else ByteArray(0)
                    ));
        }
        return BytesCv.ArrayPacket.fromPacket(items);
    }

}
