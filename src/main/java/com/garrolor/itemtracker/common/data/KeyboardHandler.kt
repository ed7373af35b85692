package com.garrolor.itemtracker.common.data

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garrolor.itemtracker.common.data.repository.Repository
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import kotlinx.coroutines.delay

/**
 * Shows and hides the soft keyboard of one activity and announces each change of its state
 * (true = open) through [smoothChangeObservable].
 */
class KeyboardHandler(private val owner: AppCompatActivity) {
    private val changed = Repository<Boolean>("KeyboardHandler.smoothChange")
    val smoothChangeObservable = RepositoryObservable(changed)

    var isOpen = false
        private set

    @Volatile
    private var lastChange = 0L

    private val inputMethodManager: InputMethodManager
        get() = owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Follows the keyboard the system opens or closes by itself; call before setContentView.
     */
    fun init() {
        val decorView = owner.window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            ViewCompat.getRootWindowInsets(decorView)?.let {
                setOpen(it.isVisible(WindowInsetsCompat.Type.ime()))
            }
        }
    }

    private fun setOpen(open: Boolean) {
        if (open == isOpen) return
        isOpen = open
        lastChange = System.currentTimeMillis()
        changed.notifyObservers(open)
    }

    fun hide() {
        inputMethodManager.hideSoftInputFromWindow(owner.window.decorView.windowToken, 0)
        setOpen(false)
    }

    fun show(view: View) {
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        setOpen(true)
    }

    fun toggle() = toggle(owner.currentFocus ?: owner.window.decorView)

    fun toggle(view: View) = if (isOpen) hide() else show(view)

    /**
     * The keyboard button beside an input field.
     */
    fun buttonAction(view: View) = toggle(view)

    /**
     * Returns once the keyboard has not changed for a moment, so the layout has settled.
     */
    suspend fun waitForCompletion() {
        while (System.currentTimeMillis() - lastChange < SETTLE_MS) delay(50)
    }

    companion object {
        private const val SETTLE_MS = 300L
    }
}
