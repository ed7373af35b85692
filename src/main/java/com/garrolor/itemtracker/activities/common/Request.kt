/*
 * Defines the request-code enum and two Serializable values that travel between activities as
 * intent extras, each through its own Intender.
 */
package com.garrolor.itemtracker.activities.common

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrolor.itemtracker.common.controls.Intender
import java.io.Serializable

class Request {
	enum class ID {
		Permission,
		DELETE_PERMISSION_REQUEST
		;
	}
	
	data class CurrentView(val id: Int): Serializable{
		companion object{
			val intender = Intender("CurrentView", CurrentView::class.java)
		}
	}
	
	data class CalledByActivity(val id: ID): Serializable{
		companion object{
			val intender = Intender("CalledByActivity", CalledByActivity::class.java)
		}
	}
	
	companion object {
		/**
		 * Copies both extras, the current view and the calling ID, from the incoming intent into
		 * resultIntent through their Intenders.
		 */
		fun copy(intent: Intent, resultIntent: Intent) {
			CurrentView.intender.copy(intent, resultIntent)
			CalledByActivity.intender.copy(intent, resultIntent)
		}
		
		fun getCurrentView(parent: Activity, intent: Intent?): View? {
			// Returns null when the intent carries no CurrentView entry; otherwise looks up the
			// stored view ID in parent.
			return parent.findViewById(CurrentView.intender.getIt(intent)?.id ?: return null)
		}
	}
}
