/*
 * Mutable per-field settings; Field's output reads useNullValue and skipOutput.
 */
package com.garrolor.itemtracker.data.json.fields

interface PropsInterface
{
    var useNullValue: Boolean
    var skipOutput: Boolean
    var displayName: String
    var required: Boolean
}
