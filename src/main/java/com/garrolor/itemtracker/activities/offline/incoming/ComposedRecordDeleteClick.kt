/*
 * Handles the answer to a delete dialog for one composed record. Only Ok acts: it removes the
 * entry at the given view position, refreshes the has-data state and plays the good sound.
 */
package com.garrolor.itemtracker.activities.offline.incoming

import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer

class ComposedRecordDeleteClick(
    private val activity: CollectActivity,
    private val index: Int,
) : (ToastMessages.DialogButton) -> Unit {
    override fun invoke(button: ToastMessages.DialogButton) {
        if (button == ToastMessages.DialogButton.Ok) {
            val adapter = activity.composedRecordsHandler.adapter
            val item = adapter
                .getItemAtViewPosition(index)

            // A null item value skips the composeRecords removal, but the adapter item is still
            // removed below.
            item.value?.let { activity.composeRecords.remove(it.buchung) }
            adapter.removeItem(item)

            activity.updateComposedRecordsHasData()
            SoundPlayer.play(SoundPlayer.Sounds.Good, SoundPlayer.Sync.No)
        }
    }
}
