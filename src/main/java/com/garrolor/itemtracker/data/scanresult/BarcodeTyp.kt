/*
 * Models barcode types as a hierarchy in which each type may list super types, and answers
 * identity, superset, subset and related queries between two types. Relation fixes a pair so
 * queries can be chained, each step yielding a ResultData whose getOr and getAnd methods fold the
 * next query into the carried Boolean.
 */
package com.garrolor.itemtracker.data.scanresult

import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class BarcodeTyp(
    val resourceIdOfName: LanguageId, val resourceIdOfDescription: LanguageId? = null,
    val superTyps: List<BarcodeTyp> = listOf()
) {
    /**
     * Open so ResultData can extend it; calling isItself and the like on a ResultData starts a
     * fresh value and drops the carried result.
     */
    open class Relation(val self: BarcodeTyp, val foreign: BarcodeTyp) {
        class ResultData(self: BarcodeTyp, foreign: BarcodeTyp, val result: Boolean) :
            Relation(self, foreign) {
            /**
             * Example: a.relation(b).isItself().getOrIsSupersetOf() is true when a is b or a is a
             * superset of b.
             */
            fun getOrIsItself() = toData(result or self.isItself(foreign))
            fun getOrIsSupersetOf() = toData(result or self.isSupersetOf(foreign))
            fun getOrIsSubsetOf() = toData(result or self.isSubsetOf(foreign))
            fun getOrIsRelatedTo() = toData(result or self.isRelatedTo(foreign))
            fun getAndIsItself() = toData(result and self.isItself(foreign))
            fun getAndIsSupersetOf() = toData(result and self.isSupersetOf(foreign))
            fun getAndIsSubsetOf() = toData(result and self.isSubsetOf(foreign))
            fun getAndIsRelatedTo() = toData(result and self.isRelatedTo(foreign))
        }

        fun toData(result: Boolean) = ResultData(self, foreign, result)
        fun isItself() = toData(self.isItself(foreign))
        fun isSupersetOf() = toData(self.isSupersetOf(foreign))
        fun isSubsetOf() = toData(self.isSubsetOf(foreign))

        fun isRelatedTo() = toData(self.isRelatedTo(foreign))
    }

    val name: String
        get() = resourceIdOfDescription.let { resourceIdOfDescription ->
            if (resourceIdOfDescription == null) {
                Globals.getString(resourceIdOfName)
            } else {
                val name = Globals.getString(resourceIdOfName)
                val description = Globals.getString(resourceIdOfDescription)
                Globals.getString(LanguageId.DEVICE_BARCODETYPE_NAMEWITHDESCRIPTION, name, description)
            }
        }

    /**
     * BarcodeTyp does not override equals, so only the same instance counts.
     */
    fun isItself(foreign: BarcodeTyp): Boolean =
        foreign == this

    // Only the first listed superset is followed.
    fun isSupersetOf(foreign: BarcodeTyp): Boolean =
        isItself(foreign) || (foreign.superTyps.firstOrNull()?.let(this::isSupersetOf) ?: false)

    /**
     * Example: with B listing A first and C listing B first, C.isSubsetOf(A) asks
     * A.isSupersetOf(C), which climbs C to B to A and returns true.
     */
    fun isSubsetOf(foreign: BarcodeTyp): Boolean =
        foreign.isSupersetOf(this)

    /**
     * Siblings sharing a parent are not related, since neither lies on the other's super-type
     * chain.
     */
    fun isRelatedTo(foreign: BarcodeTyp): Boolean =
        isSupersetOf(foreign) || isSubsetOf(foreign)

    fun relation(foreign: BarcodeTyp) = Relation(this, foreign)
}
