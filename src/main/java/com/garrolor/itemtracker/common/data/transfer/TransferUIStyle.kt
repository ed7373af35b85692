/*
 * Maps a transfer status (running, success or error) onto the look of the views that display it.
 * Each public method takes one State and one view, then applies the matching color or drawable
 * resource IDs through the imported extension functions. The methods share no state and each
 * touches only the view it is given. A caller styling a whole status item calls each method it
 * needs with the same State, in any order. Every when covers all three states, so a new State
 * value needs a branch in each method.
 */
package com.garrolor.itemtracker.common.data.transfer

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.extensions.setProgressTintByColorR
import com.garrolor.itemtracker.common.extensions.setSecondaryProgressTintByColorR
import com.garrolor.itemtracker.common.extensions.setTextforeByColorR
import com.garrolor.itemtracker.common.extensions.setForegroundByDrawableR
import com.garrolor.itemtracker.common.extensions.setBackgroundByDrawableR
import com.garrolor.itemtracker.data.App

/**
 * Klasse zum styling/ setzen eines der Status-Elemente.
 */
class TransferUIStyle {
    /**
     * These are the three states every styling method distinguishes; each one selects its own
     * resource set, and no state falls back to another.
     */
    enum class State { Running, Success, Error }

    /**
     * The members live in the companion, so callers use them as TransferUIStyle.setStyle…(…)
     * without creating an instance.
     */
    companion object {
        /**
         * liefert das (systemweite) Farbobjekt auf Basis der bezogenen ResID
         */
        private fun colorOf(resID:Int) = App.appcontext.getColor(resID)

        /**
         * Setzt den Stil für den ProgressBar als Teil einer Status-Angabe.
         */
        fun setStyleProgressBar(state:State, progressBar:ProgressBar) {
            when(state){
                State.Running->{
                    // The primary and secondary progress each get their own color resource per
                    // state, one for the fore tint and one for the back tint.
                    progressBar.setProgressTintByColorR(R.color.colorTransfer_ProgressBar_Running_Tint_Fore)
                    progressBar.setSecondaryProgressTintByColorR(R.color.colorTransfer_ProgressBar_Running_Tint_Back)
                }
                State.Success->{
                    progressBar.setProgressTintByColorR(R.color.colorTransfer_ProgressBar_Success_Tint_Fore)
                    progressBar.setSecondaryProgressTintByColorR(R.color.colorTransfer_ProgressBar_Success_Tint_Back)
                }
                State.Error-> {
                    progressBar.setProgressTintByColorR(R.color.colorTransfer_ProgressBar_Error_Tint_Fore)
                    progressBar.setSecondaryProgressTintByColorR(R.color.colorTransfer_ProgressBar_Error_Tint_Back)
                }
            }
        }

        /**
         * Setzt den Stil für den ProgressText als Teil einer Status-Angabe.
         */
        fun setStyleProgressText(state:State, progressText:TextView) {
            when(state){
                // Only the text color changes here; setting the text itself is left to the caller.
                State.Running->progressText.setTextforeByColorR(R.color.colorTransfer_ProgressText_Running_Text)
                State.Success->progressText.setTextforeByColorR(R.color.colorTransfer_ProgressText_Success_Text)
                State.Error->progressText.setTextforeByColorR(R.color.colorTransfer_ProgressText_Error_Text)
            }
        }

        /**
         * setzt den Stil für den StatusShowAdmin als Teil einer Status-Angabe.
         */
        fun setStyleStatusShowAdmin(state:State, statusShowAdmin:TextView) {
            when(state){
                // Running and Success both use GONE, which hides the view and also removes its
                // space from the layout; only Error makes it visible.
                State.Running-> statusShowAdmin.visibility=View.GONE
                State.Success-> statusShowAdmin.visibility=View.GONE
                State.Error-> statusShowAdmin.visibility=View.VISIBLE
            }
        }

        /**
         * Setzt den generellen Stil für das Status-Item einer View
         */
        fun setStyleStatusLayout(state: State, statusLayout: ConstraintLayout) {
            when(state){
                State.Running->{
                    // The _border drawable is set as the foreground, which is drawn over the
                    // layout's children, and the _back drawable as the background behind them.
                    statusLayout.setForegroundByDrawableR(R.drawable.layered_scrollable_transfer_running_border)
                    statusLayout.setBackgroundByDrawableR(R.drawable.layered_scrollable_transfer_running_back)
                }
                State.Success->{
                    statusLayout.setForegroundByDrawableR(R.drawable.layered_scrollable_transfer_success_border)
                    statusLayout.setBackgroundByDrawableR(R.drawable.layered_scrollable_transfer_success_back)
                }
                State.Error->{
                    statusLayout.setForegroundByDrawableR(R.drawable.layered_scrollable_transfer_error_border)
                    statusLayout.setBackgroundByDrawableR(R.drawable.layered_scrollable_transfer_error_back)
                }
            }

        }

        /**
         * setzt den Stil des statustext innerhalb einer Transfer-View
         */
        fun setStyleStatusText(state: State, statusText: TextView) {
            when(state){
                State.Running->{
                    // This uses the status-text color set, separate from the progress-text colors
                    // in setStyleProgressText, so the two texts can differ within the same state.
                    statusText.setTextforeByColorR(R.color.colorTransfer_Status_Running_Text)
                }
                State.Success->{
                    statusText.setTextforeByColorR(R.color.colorTransfer_Status_Success_Text)
                }
                State.Error->{
                    statusText.setTextforeByColorR(R.color.colorTransfer_Status_Error_Text)
                }
            }
        }
    }
}
