/*
 * Hosts a data transfer screen whose progress and status views are driven by a TransferUI built
 * around the TransferController in Data. The view binding must be inflated inside the window
 * handler's onCreate block before TransferUI is built, because TransferUI receives the bound
 * views. Resume, pause and destroy are forwarded to TransferUI, and both the system back gesture
 * and the back buttons go to TransferUI.backAction. TransferUI can close the screen through the
 * closeWindow action and change the direction icons through updateDirection.
 */
package com.garrolor.itemtracker.activities.online

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.controls.BackRequestInterface
import com.garrolor.itemtracker.common.data.transfer.TransferController
import com.garrolor.itemtracker.common.data.transfer.TransferUI
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.OnlineTransferActivityBinding

class TransferActivity : AppCompatActivity(), BackRequestInterface {


	/**
	 * Non-null view of mData; throws NullPointerException if mData is ever null.
	 */
	private val data: Data get() = mData!!

	private var mData: Data? = Data()
	private var _binding: OnlineTransferActivityBinding? = null

	// This property is only valid between onCreate and
	// onDestroy.
	private val binding get() = _binding!!
	/**
	 * Lazy, so the handler is created on first use in onCreate, once the activity exists.
	 */
	private val windowHandler: WindowHandler by lazy { WindowHandler(this) }

	/**
	 * Reading this before onCreate builds it throws UninitializedPropertyAccessException.
	 */
	private lateinit var transferUI: TransferUI

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		windowHandler.onCreate {
			_binding = OnlineTransferActivityBinding.inflate(layoutInflater)
			setContentView(binding.root)
		}

		// Needs _binding to have been set by the block above, otherwise binding throws.
		App.config.common.setBackButtonPosition(binding.constraintLayoutTaskbarHeader, binding.constraintLayoutTaskbarFooter)

		transferUI = TransferUI(data.controller, this, windowHandler.wait,
								binding.statusShowAdmin,
								binding.statusLayout, binding.statusText,
								binding.progressBar, binding.progressText, windowHandler,
								object : TransferUI.Actions {
									// Each call yields a fresh TransferProcessor.
									override fun createProcessor(): TransferController.Processor = TransferProcessor()
									override fun closeWindow() {
										forceBack()
									}

									override fun updateDirection(direction: TransferController.Direction) {
										this@TransferActivity.updateDirection(direction)
									}
								})

		transferUI.initialize()
		// Tied to this activity's lifecycle and created enabled, so back presses reach backRequest
		// instead of finishing the activity directly.
		this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				backRequest()
			}
		})
	}

	/**
	 * Import shows the import file, import arrow and device; Export shows the device, export file
	 * and export arrow; None hides all five views.
	 */
	fun updateDirection(direction: TransferController.Direction) {

		binding.imageImportFile.visibility = if (direction == TransferController.Direction.Import) View.VISIBLE else View.GONE
		binding.imageImportArrow.visibility = if (direction == TransferController.Direction.Import) View.VISIBLE else View.GONE

		binding.imageDevice.visibility = if (direction != TransferController.Direction.None) View.VISIBLE else View.GONE
		binding.imageExportFile.visibility = if (direction == TransferController.Direction.Export) View.VISIBLE else View.GONE
		binding.imageExportArrow.visibility = if (direction == TransferController.Direction.Export) View.VISIBLE else View.GONE
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		windowHandler.onPostCreate()

		updateLanguage()
		windowHandler.keyboard.hide()
	}

	fun updateLanguage() {
		binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_ONLINE_TRANSFER_TITLE)
		binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
		binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)

		binding.statusText.text = Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_INIT)

	}

	private fun forceBack() {
		finish()
	}

	override fun backRequest() {
		transferUI.backAction()
	}

	override fun onResume() {
		super.onResume()
		transferUI.onResume()
	}

	override fun onPause() {
		super.onPause()
		transferUI.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Called before _binding is cleared, so TransferUI can still reach its views.
		transferUI.onDestroyView()
		_binding = null
	}

	/**
	 * Takes the same path as the system back gesture.
	 */
	fun buttonBackClick(view: View) {
		transferUI.backAction()
	}


	companion object {
		val LOG_TAG: String = "TransferActivity"
	}

	class Data {
		val controller = TransferController()
	}
}
