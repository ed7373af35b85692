/*
 * Shows the offline menu and opens each offline screen from its button. onCreate inflates the
 * binding inside the window handler, creates one ActivityRegister and one Action per target
 * screen, and enables the outgoing and set-state buttons from config flags. onPostCreate then
 * fills in the translated texts and hides the keyboard. Every menu button except back adds the
 * "showCustom" wait key, binds a callback that removes it, and then launches its screen. The
 * Actions must exist before any click handler runs.
 */
package com.garrolor.itemtracker.activities.offline

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.activities.offline.incoming.CollectActivity
import com.garrolor.itemtracker.activities.offline.incoming.ViewActivity
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OfflineMenuActivityBinding

/**
 * Activity showing the offline menu
 */
class MenuActivity : AppCompatActivity() {
	/**
	 * Holds the view binding from inflation in onCreate until onDestroy clears it, and is null
	 * outside that span.
	 */
	private var _binding: OfflineMenuActivityBinding? = null
	/**
	 * Throws if read before inflation or after onDestroy, so it is only used while the views
	 * exist.
	 */
	private val binding get() = _binding!!
	private val windowHandler by lazy { WindowHandler(this) }

	/**
	 * Shared by all six Action fields below, each of which is built from it in onCreate.
	 */
	private lateinit var activityRegister: ActivityRegister
	/**
	 * Each target screen has its own Action, so binding a callback for one screen does not replace
	 * another screen's callback.
	 */
	private lateinit var actionIncomingCollectActivity: ActivityRegister.Action
	private lateinit var actionIncomingViewActivity: ActivityRegister.Action

	private lateinit var actionOutgoingCollectActivity: ActivityRegister.Action
	private lateinit var actionOutgoingViewActivity: ActivityRegister.Action

	private lateinit var actionAssignmentMenuActivity: ActivityRegister.Action
	private lateinit var actionSetStateActivity: ActivityRegister.Action

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Inflation happens inside the handler's block, and the next statement already reads
		// binding, so it relies on this block having run by then.
		windowHandler.onCreate {
			_binding = OfflineMenuActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		}
		// The taskbar header and footer are passed so the config decides where the back button
		// sits.
		App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)
		activityRegister = ActivityRegister(this)
		actionAssignmentMenuActivity = ActivityRegister.Action(activityRegister)

		actionIncomingCollectActivity = ActivityRegister.Action(activityRegister)
		actionIncomingViewActivity = ActivityRegister.Action(activityRegister)

		actionOutgoingCollectActivity = ActivityRegister.Action(activityRegister)
		actionOutgoingViewActivity = ActivityRegister.Action(activityRegister)

		actionSetStateActivity = ActivityRegister.Action(activityRegister)

		// The current login session writes its display text into the menu label.
		App.loginSession.presenter.display(this, binding.loggedinMenuActivityLabel)

		// Both outgoing buttons follow the same flag, while set state has its own, and a disabled
		// button does not fire its click handler.
		binding.buttonOutgoingCollect.isEnabled = App.config.common.enableOutgoing.value
		binding.buttonOutgoingView.isEnabled = App.config.common.enableOutgoing.value
		binding.buttonSetState.isEnabled = App.config.common.enableSetstate.value
	}

	override fun onDestroy() {
		// Dropped before super.onDestroy so the activity no longer holds its views, and any later
		// binding access throws.
		_binding = null
		super.onDestroy()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)

		windowHandler.onPostCreate()

		// Texts are set after windowHandler.onPostCreate, once the content view from onCreate is
		// in place.
		updateLanguage()
		windowHandler.keyboard.hide()
	}

	/**
	 * buttonBack and buttonBack2 get the same string, and each button label is a separate text
	 * view beside its button.
	 */
	fun updateLanguage() {
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_TITLE)
		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

		binding.buttonIncomingCollectText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_INCOMING_COLLECT)
		binding.buttonOutgoingCollectText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_OUTGOING_COLLECT)

		binding.buttonIncomingViewText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_INCOMING_VIEW)
		binding.buttonOutgoingViewText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_OUTGOING_VIEW)

		binding.buttonAssignmentText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_ASSIGNMENT)

		binding.buttonSetStateText.text = Globals.getString(LanguageId.DEVICE_OFFLINE_MENU_SETSTATE)
	}

	/**
	 * The View parameter only matches the click-handler signature and is never read.
	 */
	@Suppress("UNUSED_PARAMETER")
	fun buttonBackClick(view: View) {
		buttonCloseHandler()
	}

	/**
	 * Hides the keyboard before finish so it does not stay open over the previous screen.
	 */
	fun buttonCloseHandler() {
		windowHandler.keyboard.hide()
		finish()
	}

	@Suppress("UNUSED_PARAMETER")
	fun buttonIncomingCollectClick(view: View) {
		//show the wait indicator
		windowHandler.wait.add("showCustom")
		// The callback is bound before launch so it is already in place when the launched screen
		// returns, and done removes the same key added above.
		actionIncomingCollectActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				windowHandler.wait.remove("showCustom")
			}
		})
		//show the activity for incoming scanning
		actionIncomingCollectActivity.launch(Intent(this, CollectActivity::class.java))
	}

	@Suppress("UNUSED_PARAMETER")
	fun buttonOutgoingCollectClick(view: View) {
		//show the wait indicator
		windowHandler.wait.add("showCustom")
		// This is the same add, bind, launch order as the incoming button, but it targets the
		// outgoing CollectActivity.
		actionOutgoingCollectActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				windowHandler.wait.remove("showCustom")
			}
		})
		//show the activity for outgoing scanning
		actionOutgoingCollectActivity.launch(
			Intent(
				this,
				com.garrolor.itemtracker.activities.offline.outgoing.CollectActivity::class.java
			)
		)
	}

	@Suppress("UNUSED_PARAMETER")
	fun buttonIncomingViewClick(view: View) {
		//show the wait indicator
		windowHandler.wait.add("showCustom")
		// Removes the wait key when the incoming ViewActivity returns, whatever the result.
		actionIncomingViewActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				windowHandler.wait.remove("showCustom")
			}
		})

		//show the activity for incoming viewing
		actionIncomingViewActivity.launch(Intent(this, ViewActivity::class.java))
	}

	@Suppress("UNUSED_PARAMETER")
	fun buttonOutgoingViewClick(view: View) {
		//show the wait indicator
		windowHandler.wait.add("showCustom")
		// Pairs with the add just above for the outgoing ViewActivity.
		actionOutgoingViewActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				windowHandler.wait.remove("showCustom")
			}
		})

		//show the activity for outgoing viewing
		actionOutgoingViewActivity.launch(
			Intent(
				this,
				com.garrolor.itemtracker.activities.offline.outgoing.ViewActivity::class.java
			)
		)
	}


	@Suppress("UNUSED_PARAMETER")
	fun buttonAssignmentClick(view: View) {
		windowHandler.wait.add("showCustom")
		// Keeps the wait key until the assignment menu returns, and the result is ignored.
		actionAssignmentMenuActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				windowHandler.wait.remove("showCustom")
			}
		})
		//show the assignment menu
		actionAssignmentMenuActivity.launch(Intent(this, com.garrolor.itemtracker.activities.offline.assignment.MenuActivity::class.java))
	}

	@Suppress("UNUSED_PARAMETER")
	fun buttonSetStateClick(view: View) {
		windowHandler.wait.add("showCustom")
		// Keeps the wait key until the set-state menu returns, and the result is ignored.
		actionSetStateActivity.bind(object : ActivityRegister.Callback {
			override fun done(result: ActivityRegister.Result) {
				windowHandler.wait.remove("showCustom")
			}
		})
		//show the activity for setting the state
		actionSetStateActivity.launch(Intent(this, com.garrolor.itemtracker.activities.offline.setstate.MenuActivity::class.java))
	}
}
