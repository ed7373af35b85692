/*
 * Returns fresh label text by calling the supplied lambda on every invoke.
 */
package com.garrolor.itemtracker.activities.offline.incoming

class AnzahlValidatorInitControl(private val label: () -> String) : () -> String {
    override fun invoke(): String {
        return label()
    }
}
