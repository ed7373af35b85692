package com.garrolor.itemtracker.common.data

/**
 * This interface defines a contract for converter
 * between `this` type `Self` and an external type 
 * `Foreign`.
 */
interface TypeConverterInterface<Self,Foreign> {
    /**
     * Implementations supply both directions: Self to Foreign here, Foreign to Self below.
     */
    abstract fun toForeign(self: Self): Foreign
    abstract fun toSelf(foreign: Foreign): Self
}
