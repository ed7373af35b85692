/*
 * Holds a nullable value; required reads it with !!, throwing NullPointerException when it is
 * null.
 */
package com.garrolor.itemtracker.common.data

class NullableValue<T>(var nullable: T?) {

    var required: T
        get() {
            return nullable!!
        }
        set(value) {
            nullable = value
        }

    val isNull get() = nullable == null
    val be get() = nullable != null
}
