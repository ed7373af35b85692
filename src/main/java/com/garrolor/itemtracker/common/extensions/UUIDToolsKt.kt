/*
 * True only for the UUID whose two halves are both zero, which is UUIDTools.Empty.
 */
package com.garrolor.itemtracker.common.extensions

import java.util.UUID

val UUID.isEmpty: Boolean
    get() = this == UUIDTools.Empty
