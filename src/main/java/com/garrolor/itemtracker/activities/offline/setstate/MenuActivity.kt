/*
 * Shows a menu with two choices, each opening another screen (CollectActivity or ViewActivity)
 * through its own ActivityRegister.Action. onCreate inflates the view binding inside the window
 * handler, positions the back buttons, creates both actions and shows the login label.
 * onPostCreate then fills each label and button with text in the current language and hides the
 * keyboard. Each launch adds a "showCustom" wait entry, and the bound callback removes it when the
 * opened screen reports its result. The binding is cleared in onDestroy.
 */
package com.garrolor.itemtracker.activities.offline.setstate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineSetstateMenuActivityBinding

class MenuActivity : AppCompatActivity() {

    private lateinit var actionCollectActivity: ActivityRegister.Action
    private lateinit var actionViewActivity: ActivityRegister.Action
    private lateinit var activityRegister: ActivityRegister
    private val windowHandler by lazy { WindowHandler(this) }
    private var _binding: OfflineSetstateMenuActivityBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy has set _binding to
     * null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        windowHandler.onCreate {
            _binding = OfflineSetstateMenuActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // set back button position
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter
        )

        // register activity results
        activityRegister = ActivityRegister(this)
        // Both actions use the same register; they are created in onCreate because the click
        // handlers use them later, and reading them earlier would throw.
        actionCollectActivity = ActivityRegister.Action(activityRegister)
        actionViewActivity = ActivityRegister.Action(activityRegister)

        // set label info
        App.loginSession.presenter.display(this, binding.loggedinLabel)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        windowHandler.onPostCreate()

        // Runs after the window handler's post-create step; updateLanguage is public, so it can
        // run again to relabel the screen.
        updateLanguage()

        windowHandler.keyboard.hide()
    }

    /**
     * Update all ui items with the desired text in the current language.
     */
    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_MENU_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

        binding.buttonCollectText.text =
            Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_MENU_COLLECT)
        binding.buttonViewText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_SETSTATE_MENU_VIEW)
    }

    /**
     * Button click event handler for "Back" button.
     */
    fun buttonBackClick(view: View) {
        buttonCloseHandler()
    }

    /**
     * Button click event handler for close button.
     */
    fun buttonCloseHandler() {
        windowHandler.keyboard.hide()
        finish()
    }

    /**
     * Button click event handler for collect button
     */
    fun buttonCollectClick(view: View) {
        // The wait entry stays in place from here until the done callback below runs, which
        // happens only when the collect screen returns a result.
        windowHandler.wait.add("showCustom")

        // The callback is bound before the launch, so it is already in place when the result
        // arrives.
        actionCollectActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionCollectActivity.launch(
            Intent(this, CollectActivity::class.java)
        )

    }

    /**
     * Button click event handler for view button.
     */
    fun buttonViewClick(view: View) {
        // Follows the same pattern as the collect button and uses the same "showCustom" key.
        windowHandler.wait.add("showCustom")

        actionViewActivity.bind(object : ActivityRegister.Callback {
            override fun done(result: ActivityRegister.Result) {
                windowHandler.wait.remove("showCustom")
            }
        })
        actionViewActivity.launch(
            Intent(this, ViewActivity::class.java)
        )
    }
}
