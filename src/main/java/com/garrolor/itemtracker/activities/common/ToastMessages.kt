/*
 * Shows user messages on an Android screen, either as short styled toast views placed in a shared
 * message layout or as styled AlertDialog popups with up to four fixed buttons. The public helpers
 * in the companion pick a style, a sound and sometimes a text. They then call _info for messages,
 * or dialog and customDialog for dialogs. Both paths hand the display work to SoundPlayer.play as
 * a callback. _info sends text of 100 characters or more to a one-button dialog instead of a
 * toast. While a dialog is open, customDialog keeps a lock item in the Handler layouter's
 * currentMessages, removes it on dismiss and calls triggerChanged after each change.
 */
package com.garrolor.itemtracker.activities.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.common.data.LockItem
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.extensions.setTextforeByColorR
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId

/** class to display information using toast messages. It is an expanded Toast version */

class ToastMessages {
    /**
     * Bundles the activity, whose UI thread shows the dialogs, with the LayouterForMessages that
     * supplies the context, the parent layout, the currentMessages list and triggerChanged.
     */
    class Handler {
        val activity: Activity
        val layoutForMessages: LayouterForMessages

        constructor(activity: Activity, layoutForMessages: LayouterForMessages) {
            this.activity = activity
            this.layoutForMessages = layoutForMessages
        }

        companion object {
            /**
             * Wraps the given ViewGroup through LayouterForMessages.createByFragment.
             * requireActivity throws if the fragment is not attached to an activity, so this must
             * be called only while it is attached.
             */
            fun createByFragment(fragment: Fragment, layoutForMessages: ViewGroup): Handler {
                val _layoutForMessages = LayouterForMessages.createByFragment(fragment, layoutForMessages)
                return Handler(fragment.requireActivity(), _layoutForMessages)
            }
        }
    }


    enum class InfoStyle {
        Info,
        Warning,
        Todo,
        Error,
        Saved,
        Deny,
    }

    /**
     * Picks the background drawable and text colour in customDialog. Deny reuses the error
     * drawable and the error text colour.
     */
    enum class DialogStyle {
        Info,
        Warning,
        Todo,
        Error,
        Saved,
        Deny,
    }

    /**
     * Each value is tied to one fixed button id in R.layout.dialog_error. Cancel is also what
     * funResult receives when the dialog is cancelled rather than clicked.
     */
    enum class DialogButton {
        Cancel,
        Ok,
        Yes,
        No,
    }


    /**
     * Text is shown on the matching layout button, and fontSizeSP is applied only when it differs
     * from DEFAULT_FONTSIZE. The create helpers load the text through Globals.getString with a
     * LanguageId key.
     */
    class ButtonParameter(id: DialogButton, var text: String, var fontSizeSP: Float = DEFAULT_FONTSIZE, var weight: Float = 1.0F) {
        var id: DialogButton = id

        companion object {
            fun createOk(): ButtonParameter {
                return ButtonParameter(DialogButton.Ok, Globals.getString(LanguageId.DEVICE_DIALOG_OK))
            }

            fun createYes(): ButtonParameter {
                return ButtonParameter(DialogButton.Yes, Globals.getString(LanguageId.DEVICE_DIALOG_YES))
            }

            fun createNo(): ButtonParameter {
                return ButtonParameter(DialogButton.No, Globals.getString(LanguageId.DEVICE_DIALOG_NO))
            }

            fun createCancel(): ButtonParameter {
                return ButtonParameter(DialogButton.Cancel, Globals.getString(LanguageId.DEVICE_DIALOG_CANCEL), weight = 1.4F)
            }

        }
    }

    companion object {
        val LOG_TAG = "ToastMessages"
        /**
         * The check is an exact float comparison with !=, so only 0.0F keeps the size from the
         * layout, and any other value, even a tiny one, is applied.
         */
        const val DEFAULT_FONTSIZE = 0.0F //if 0.0 then the default is not changed

        private val _toasts = ArrayList<Toast>()

        /**show a todo messagebox */
        fun todo(handler: Handler, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Warning, SoundPlayer.Sounds.Warning, Globals.getString(LanguageId.DEVICE_COMMON_TODO), funReturn)
        }

        /**show a info messagebox */
        fun info(handler: Handler, sound: SoundPlayer.Sounds, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Info, sound, text, funReturn)
        }

        /**show a info messagebox */
        fun info(handler: Handler, style: InfoStyle, sound: SoundPlayer.Sounds, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, style, sound, text, funReturn)
        }

        /**show a info messagebox with a pretty sound */
        fun infoGood(handler: Handler, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Info, SoundPlayer.Sounds.Good, text, funReturn)
        }

        /**show a info messagebox without any sound */
        fun infoSilent(handler: Handler, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Info, SoundPlayer.Sounds.None, text, funReturn)
        }

        /** show a info dialog with a pretty sound */
        fun infoDialogGood(handler: Handler, text: String, funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            dialog(handler, SoundPlayer.Sounds.Good, DialogStyle.Info, text, listOf(DialogButton.Ok), funResult)
        }

        /**show a error messagebox */
        fun error(handler: Handler, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Error, SoundPlayer.Sounds.Bad, text, funReturn)
        }

        /**show a warning messagebox */
        fun warning(handler: Handler, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Warning, SoundPlayer.Sounds.Warning, text, funReturn)
        }

        /**show a deny messagebox */
        fun deny(handler: Handler, text: String, funReturn: () -> Unit = fun() {}) {
            // Passes InfoStyle.Warning with the Bad sound, so the message looks like a warning but
            // sounds like an error.
            _info(handler, InfoStyle.Warning, SoundPlayer.Sounds.Bad, text, funReturn)
        }

        /**show a saved messagebox */
        fun saved(handler: Handler, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Saved, SoundPlayer.Sounds.Good, Globals.getString(LanguageId.DEVICE_COMMON_SAVED), funReturn)
        }

        /**show a saved messagebox */
        fun saved(handler: Handler, text: String, funReturn: () -> Unit = fun() {}) {
            _info(handler, InfoStyle.Saved, SoundPlayer.Sounds.Good, text, funReturn)
        }

        /**show a warning dialog */
        fun warningDialog(handler: Handler, text: String, buttons: List<DialogButton> = listOf<DialogButton>(DialogButton.Ok), funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            dialog(handler, SoundPlayer.Sounds.Warning, DialogStyle.Warning, text, buttons, funResult)
        }

        /**show a error dialog */
        fun errorDialog(handler: Handler, text: String, funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            dialog(handler, SoundPlayer.Sounds.Bad, DialogStyle.Error, text, listOf(DialogButton.Ok), funResult)
        }

        /**show a error dialog */
        fun errorDialog(handler: Handler, e: Exception, funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            // The text comes from the getMessage extension in common.extensions, not directly from
            // Exception.message.
            val text = e.getMessage()
            dialog(handler, SoundPlayer.Sounds.Bad, DialogStyle.Error, text, listOf(DialogButton.Ok), funResult)
        }

        /**show a deny dialog */
        fun denyDialog(handler: Handler, text: String, funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            dialog(handler, SoundPlayer.Sounds.Bad, DialogStyle.Warning, text, listOf(DialogButton.Ok), funResult)
        }

        /**show an custom dialog */
        fun dialog(handler: Handler, sound: SoundPlayer.Sounds, style: DialogStyle, text: String, buttons: List<DialogButton> = listOf<DialogButton>(DialogButton.Ok), funResult: (DialogButton) -> Unit) {
            // Turns each enum value into a localized ButtonParameter. Buttons are later matched by
            // id to fixed views, so list order does not change their on-screen order. If an id
            // appears twice, only the first entry is used.
            val customButtons: List<ButtonParameter> = buttons.map { button ->
                when (button) {
                    DialogButton.Ok -> ButtonParameter.createOk()
                    DialogButton.Yes -> ButtonParameter.createYes()
                    DialogButton.No -> ButtonParameter.createNo()
                    DialogButton.Cancel -> ButtonParameter.createCancel()
                }
            }
            customDialog(handler, sound,style, text, null, DEFAULT_FONTSIZE, customButtons, funResult)
        }

        /**
         * One shared instance is added to currentMessages by every dialog that opens and removed
         * by every dialog dismiss, marking that a dialog is showing.
         */
        val liLayouterDialog = LockItem("ToastMessages.dialog")
        fun customDialog(
            handler: Handler,
            sound: SoundPlayer.Sounds,
            style: DialogStyle,
            text: String,
            textAlignment: Int? = null,
            fontSizeSP: Float = DEFAULT_FONTSIZE,
            buttons: List<ButtonParameter> = listOf<ButtonParameter>(ButtonParameter.createOk()),
            funResult: (DialogButton) -> Unit,
        ) {
            // Writes the text and the button captions, for example "[OK][Cancel]", to the debug
            // log before anything is shown.
            var dbg = StringBuilder()
            dbg.append("====Dialog======================").append('\n')
            dbg.append(text).append('\n')
            dbg.append("--------------------------------").append('\n')
            for (button in buttons) dbg.append("[${button.text}]")
            dbg.append("").append('\n')
            dbg.append("================================").append('\n')
            Log.d(LOG_TAG, dbg.toString())

            // All dialog building runs inside the first callback given to SoundPlayer.play
            // together with the sound. The second callback is empty, so nothing more happens on
            // that path.
            SoundPlayer.play(sound, SoundPlayer.Sync.Lazy, {
                val context: Context = handler.layoutForMessages.context
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                // The lock item is registered and triggerChanged is called before the view is
                // inflated, so the layouter already counts this dialog as present.
                handler.layoutForMessages.currentMessages.add(liLayouterDialog)
                handler.layoutForMessages.triggerChanged()
                // The view is inflated against the message layout to get its layout parameters,
                // but attachToRoot is false, so it is not added there. The dismiss listener still
                // calls removeView on it.
                val view = LayoutInflater.from(handler.layoutForMessages.context).inflate(R.layout.dialog_error, handler.layoutForMessages.layout, false)
                val error_view: LinearLayout = view.findViewById(R.id.custom_toast_container)
                val message_view: TextView = view.findViewById(R.id.text)
                message_view.text = text

                when (style) {
                    DialogStyle.Info -> {
                        // Drawables are resolved through App.languages.current.context, not
                        // through the Handler's context used for the builder.
                        error_view.setBackground(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.layered_dialog_info))
                        message_view.setTextforeByColorR(R.color.colorMessage_Info_Text_Fore)
                    }
                    DialogStyle.Warning -> {
                        error_view.setBackground(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.layered_dialog_warning))
                        message_view.setTextforeByColorR(R.color.colorMessage_Warning_Text_Fore)
                    }
                    DialogStyle.Todo -> {
                        error_view.setBackground(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.layered_dialog_todo))
                        message_view.setTextforeByColorR(R.color.colorMessage_Todo_Text_Fore)
                    }
                    DialogStyle.Error -> {
                        error_view.setBackground(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.layered_dialog_error))
                        message_view.setTextforeByColorR(R.color.colorMessage_Error_Text_Fore)
                    }
                    DialogStyle.Saved -> {
                        error_view.setBackground(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.layered_dialog_saved))
                        message_view.setTextforeByColorR(R.color.colorMessage_Saved_Text_Fore)
                    }
                    DialogStyle.Deny -> {
                        error_view.setBackground(AppCompatResources.getDrawable(App.languages.current.context, R.drawable.layered_dialog_error))
                        message_view.setTextforeByColorR(R.color.colorMessage_Error_Text_Fore)
                    }
                }
                // A null alignment or the DEFAULT_FONTSIZE value keeps what the layout defines.
                // TextView.setTextSize(float) reads the number as SP.
                if (textAlignment!=null) message_view.setTextAlignment(textAlignment)
                if (fontSizeSP!= DEFAULT_FONTSIZE) message_view.setTextSize(fontSizeSP)
                builder.setView(view)
                val alertDialog: AlertDialog = builder.create()
                // Touches outside the dialog do not close it, but the back key can still cancel
                // it, and that case reaches the cancel listener below.
                alertDialog.setCanceledOnTouchOutside(false)

                val buttonOk: Button =  view.findViewById<Button>(R.id.buttonOk)
                val buttonYes: Button =  view.findViewById<Button>(R.id.buttonYes)
                val buttonNo: Button =  view.findViewById<Button>(R.id.buttonNo)
                val buttonCancel: Button =  view.findViewById<Button>(R.id.buttonCancel)

                // All four layout buttons are set up. The ones whose id is not in buttons are
                // hidden, so an Ok-only dialog shows a single button.
                _dialogSetButton(alertDialog, buttonOk, DialogButton.Ok,buttons, funResult)
                _dialogSetButton(alertDialog, buttonYes, DialogButton.Yes,buttons, funResult)
                _dialogSetButton(alertDialog, buttonNo, DialogButton.No,buttons, funResult)
                _dialogSetButton(alertDialog, buttonCancel, DialogButton.Cancel,buttons, funResult)

                // Makes the window background transparent, so the layered drawable on the
                // container is the only visible frame.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Reports Cancel even when no Cancel button was offered. For example, pressing
                // back on an Ok-only dialog gives funResult(DialogButton.Cancel).
                alertDialog.setOnCancelListener { dialogInterface ->
                    dialogInterface.cancel()
                    funResult(DialogButton.Cancel) //dismiss the dialog without an result
                }
                // Runs after both a button click and a cancel. It undoes the view and lock-item
                // registration and refreshes the layouter, so currentMessages drops back after
                // each dialog.
                alertDialog.setOnDismissListener { _ ->
                    handler.layoutForMessages.layout.removeView(view)
                    handler.layoutForMessages.currentMessages.remove(liLayouterDialog)
                    handler.layoutForMessages.triggerChanged()
                }
                // Posts show to the activity's UI thread, whatever thread runs the SoundPlayer
                // callback.
                handler.activity.runOnUiThread({
                    alertDialog.show()
                })
            }, {

            })
        }

        /**
         * Behaves the same as errorDialog with an exception: an Error style, the Bad sound and a
         * single Ok button.
         */
        fun serviceErrorDialog(handler: Handler, e: Exception, funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            val text = e.getMessage()
            dialog(handler, SoundPlayer.Sounds.Bad, DialogStyle.Error, text, mutableListOf(DialogButton.Ok), funResult)
        }

        /** show a dialog for a server error or other technical issues */
        fun serviceErrorDialog(handler: Handler, text: String, funResult: (DialogButton) -> Unit = fun(button: DialogButton) {}) {
            dialog(handler, SoundPlayer.Sounds.Bad, DialogStyle.Error, text, mutableListOf(DialogButton.Ok), funResult)
        }

        /**show a info messagebox */
        private fun _info(handler: Handler, style: InfoStyle, sound: SoundPlayer.Sounds, text: String, funReturn: () -> Unit) {
            var dbg = StringBuilder()
            dbg.append("====Info========================").append('\n')
            dbg.append(text).append('\n')
            dbg.append("================================").append('\n')
            Log.d(LOG_TAG, dbg.toString())

            // The message layout is made visible before the sound is requested, for both the toast
            // path and the dialog path.
            handler.layoutForMessages.show()
            // The cut-off is 100 characters. For example, a 99-character text becomes a toast,
            // while a 100-character text becomes a dialog.
            val mShort: Boolean = (text.length < 10 * 10) // show a toast (true) or a dialog (false)
            SoundPlayer.play(sound, SoundPlayer.Sync.Lazy, {
                if (!mShort) {
                    when (style) {
                        // The dialog is called with Sounds.None, so the sound given to this method
                        // is not requested again. Whatever button is pressed, funReturn runs with
                        // no argument.
                        InfoStyle.Info -> dialog(handler, SoundPlayer.Sounds.None, DialogStyle.Info, text, listOf(DialogButton.Ok)) { funReturn() }
                        InfoStyle.Warning -> dialog(handler, SoundPlayer.Sounds.None, DialogStyle.Warning, text, listOf(DialogButton.Ok)) { funReturn() }
                        InfoStyle.Saved -> dialog(handler, SoundPlayer.Sounds.None, DialogStyle.Saved, text, listOf(DialogButton.Ok)) { funReturn() }
                        InfoStyle.Deny -> dialog(handler, SoundPlayer.Sounds.None, DialogStyle.Deny, text, listOf(DialogButton.Ok)) { funReturn() }
                        else -> dialog(handler, SoundPlayer.Sounds.None, DialogStyle.Error, text, listOf(DialogButton.Ok)) { funReturn() }
                    }
                }
                else {
                    // Both ids are assigned in every branch of the when, including the else branch
                    // that catches Deny, so they are always set before build.
                    val style_id: Int
                    val color_id: Int
                    when (style) {
                        InfoStyle.Info -> {
                            style_id = R.drawable.layered_toast_info
                            color_id = R.color.colorMessage_Info_Text_Fore
                        }
                        InfoStyle.Warning -> {
                            style_id = R.drawable.layered_toast_warning
                            color_id = R.color.colorMessage_Warning_Text_Fore
                        }
                        InfoStyle.Todo -> {
                            style_id = R.drawable.layered_toast_todo
                            color_id = R.color.colorMessage_Todo_Text_Fore
                        }
                        InfoStyle.Error -> {
                            style_id = R.drawable.layered_toast_error
                            color_id = R.color.colorMessage_Error_Text_Fore
                        }
                        InfoStyle.Saved -> {
                            style_id = R.drawable.layered_toast_saved
                            color_id = R.color.colorMessage_Saved_Text_Fore
                        }
                        else -> {
                            style_id = R.drawable.layered_toast_error
                            color_id = R.color.colorMessage_Error_Text_Fore
                        }
                    }

                    // Duration depends on text length. For example, a 25-character text gets 800,
                    // and a 60-character text gets 1500. Texts of 100 characters or more never
                    // reach this point.
                    val duration =
                        if (text.length < 3 * 10) {
                            800L
                        }
                        else {
                            1500L
                        }

                    // ToastinfoView calls displaying and dismissed on this callback. The view is
                    // added to the message layout when it starts showing and removed when it ends,
                    // and each step calls triggerChanged so the layouter can update.
                    ToastinfoView.build(handler.layoutForMessages.context, style_id, color_id, text, duration, object : ToastinfoView.Callback {
                        override fun displaying(view: ToastinfoView) {
                            handler.layoutForMessages.show()

                            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            handler.layoutForMessages.layout.addView(view)
                            handler.layoutForMessages.triggerChanged() //show the changes
                        }

                        override fun dismissed(view: ToastinfoView) {
                            handler.layoutForMessages.layout.removeView(view)
                            handler.layoutForMessages.triggerChanged() // hide the changes
                        }
                    })
                }
            }, {
                // Only short messages call funReturn here. Long messages leave it to the dialog's
                // result callback, so it is not called on both paths.
                if (mShort) funReturn()
            })
        }

        /**
         * Finds the first ButtonParameter whose id matches dialogButton. If one exists, it sets
         * the caption and any non-default size, and its click dismisses a showing dialog before
         * reporting the button. Because dismiss does not trigger the cancel listener, a click
         * reports exactly one result. If no entry matches, the button is set to GONE and takes no
         * space.
         */
        internal fun _dialogSetButton(
            alertDialog : AlertDialog,
            button: Button, dialogButton: DialogButton, buttons: List<ButtonParameter>, funResult: (DialogButton) -> Unit,
        ) {
            val b: ButtonParameter? = buttons.find { it.id == dialogButton }
            if (b != null) {
                button.text = b.text
                if (b.fontSizeSP != DEFAULT_FONTSIZE) button.setTextSize(b.fontSizeSP)
                button.setOnClickListener {
                    if (alertDialog.isShowing) alertDialog.dismiss()
                    funResult(dialogButton)
                }
                // Todo: weight is missing here
            }
            else button.visibility = View.GONE
            return
        }
    }

}
