/*
 * Reacts to keyboard state notifications by switching the back, second back and save buttons
 * between GONE and VISIBLE according to the Boolean, through iif.
 */
package com.garrolor.itemtracker.activities.settings.email

import android.view.View
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.iif

class KeyboardChangeObserver(
    private val accountActivity: AccountActivity
) : RepositoryObserver<Boolean> {
    override fun onNotify(data: Boolean) {
        // The safe call makes a notification do nothing while the binding is null.
        accountActivity._binding?.apply {
            buttonBack.visibility = iif(data, View.GONE, View.VISIBLE)
            buttonBack2.visibility = iif(data, View.GONE, View.VISIBLE)
            buttonSave.visibility = iif(data, View.GONE, View.VISIBLE)
        }
    }
}
