/*
 * Sends login and token-refresh requests to the backend, and chains a full login onto a
 * LoginSession. A full login posts the credentials, stores the returned record and a new timeframe
 * on the session, loads the user, then loads the location's standard language and its content
 * before reporting success. interceptor guards other calls: it rejects a session without an access
 * token, refreshes an expired one first, and otherwise runs the action directly. Each step starts
 * the next only from its completion handler, so the session fields are filled in a fixed order.
 */
package com.garrolor.itemtracker.data.webservice.serviceFront

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.garrolor.itemtracker.activities.LoginActivity
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.typeconverters.CommonInstantFormats
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.LoginSession
import com.garrolor.itemtracker.data.json.records.RecordBase
import com.garrolor.itemtracker.data.logfile.LogType
import com.garrolor.itemtracker.data.webservice.datas.LoggedinRecord
import com.garrolor.itemtracker.data.webservice.datas.LoginDTORecord
import com.garrolor.itemtracker.data.webservice.datas.RefreshDTORecord
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.data.webservice.service.RetryPolicies

/**
 * Every request goes through front.service.requestX with front.backendVolley, and execute also
 * calls front.benutzer and front.standortSprachen.
 */
class ServiceCategoryLogin (private val front: ServiceFront) {

	// POST --------------------
	
	 fun post (
			 data: LoginDTORecord,
			 completionHandler: (LoggedinRecord) -> Unit,
			 errorHandler: (VolleyError, String) -> Unit) {
		
		// The log entry records emailObscured and nothing else from the credentials.
		App.logfile.add (LogType.ServiceSet, "Service post Login","email (obscured) = ${data.emailObscured}")

		// The body is the record's JSON as bytes and is flagged as sensitive data. On success, the
		// response string is parsed into a new LoggedinRecord before the caller's handler runs.
		front.service.requestX (
				 front.backendVolley,
				 Request.Method.POST,
				 "Auth/Login",
				 null,
				 null,
				 headers = hashMapOf (
						"accept" to "*/*",
						"Content-Type" to "application/json"),
				 bodyContentType = "application/json",
				 body = data.toJsonObject ().toString ().toByteArray (),
				 sensitiveBodyData = true,
				 retryPolicy = RetryPolicies.login (),
				 completionHandler = { responseString ->
					 val loginResponse = RecordBase.fromJsonContent (responseString, LoggedinRecord ())
					 completionHandler (loginResponse)
				 },
				 errorHandler = { e, s -> errorHandler (e, s) })

	}
	
	
	// INTERCEPTOR --------------------
	
	// Runs the action with the session, refreshing an expired login first
	 fun <ResponseType> interceptor (
			 loginUser: LoginSession,
			 action: (LoginSession, (ResponseType) -> Unit, (VolleyError, String) -> Unit) -> Unit,
			 completionHandler: (ResponseType) -> Unit,
			 errorHandler: (VolleyError, String) -> Unit) {
		
		// This check comes first because refresh would otherwise send tokens read from
		// loggedInRecord. The caller gets an empty VolleyError together with a localized message.
		if (loginUser.accessTokenIsNotSet () ) {

			App.logfile.add (LogType.InfoBad, "Service login session data is invalidated","The application may have been crashed before.")
			Log.d (LOG_TAG, "Service login session data is invalidated")

			errorHandler (
					 VolleyError (),
					 Globals.getString (LanguageId.DEVICE_SESSION_DENY_DATAINVALIDATED))

		} else if (loginUser.timeframe.isExpired ()) {
			
			// The begin time is formatted only for the log line.
			val begins = CommonInstantFormats.toHH_MM_SS (loginUser.timeframe.begins)
			App.logfile.add (LogType.InfoBad, "Service login session expired","logged in = $begins")
			Log.d (LOG_TAG, "Service login session expired")

			// If the refresh fails, the action never runs and the caller's errorHandler receives
			// the refresh error instead.
			refresh (
					 loginUser,
					 { loggedInRecord ->
						 loginUser.loggedInRecord = loggedInRecord
						 loginUser.timeframe = LoginSession.createLoginTimeframe ()
						 // The refreshed record and a fresh timeframe are stored before the action,
						 // so the action sees the new tokens and later calls do not refresh again.
						 action (loginUser, completionHandler, errorHandler)
					 },
					 errorHandler)

		} else {
			
			// A session that is set and unexpired runs the action at once with the caller's
			// handlers.
			action (loginUser, completionHandler, errorHandler)

		}
		
	}
	
	// REFRESH --------------------
	
	 fun refresh (
			 loginUser: LoginSession,
			 completionHandler: (LoggedinRecord) -> Unit,
			 errorHandler: (VolleyError, String) -> Unit) {
		
		App.logfile.add (LogType.ServiceSet, "Service refresh login session","email (obscured) = ${loginUser.benutzer.email}")
		Log.d (LOG_TAG, "Service refresh login session")

		// Both current tokens are sent. This method does not store the result; only interceptor's
		// success path replaces loggedInRecord.
		val data = RefreshDTORecord ()
		data.accessToken = loginUser.loggedInRecord.tokenManager.accessToken
		data.refreshToken = loginUser.loggedInRecord.tokenManager.refreshToken
		
		// This request has the same shape as post but targets Auth/Refresh and uses the import
		// retry policy.
		front.service.requestX (
				 front.backendVolley,
				 Request.Method.POST,
				 "Auth/Refresh",
				 null,
				 null,
				 headers = hashMapOf (
						"accept" to "*/*",
						"Content-Type" to "application/json"),
				 bodyContentType = "application/json",
				 body = data.toJsonObject ().toString ().toByteArray (),
				 retryPolicy = RetryPolicies.import (),
				 completionHandler = { responseString ->
					 val refreshResponse = RecordBase.fromJsonContent (responseString, LoggedinRecord ())
					completionHandler (refreshResponse)
				 },
				 errorHandler = { e, s -> errorHandler (e, s) })

	}
	
	
	// EXECUTE --------------------
	
	enum class ExecuteErrorCode { Error, Deny }
	
	/**
	 * Turns every request failure into ExecuteErrorCode.Error. Deny comes only from the
	 * missing-location check in execute.
	 */
	private  fun commonErrorHandler (
			 function: (errorCode: ExecuteErrorCode, error: VolleyError?, message: String) -> Unit,
			 e: VolleyError?,
			 s: String) = function (ExecuteErrorCode.Error, e, s)
	
	 /**
	  * Performs a complete login as nested callbacks: post, user, standard language, language
	  * content. A failure at any stage ends the chain with one errorHandler call.
	  */
	 fun execute (
			 session: LoginSession,
			 credentials: LoginDTORecord,
			 completionHandler: (LoginSession) -> Unit,
			 errorHandler: (ExecuteErrorCode, error: VolleyError?, message: String) -> Unit) {
		
		this.post (
				 credentials,
				 {
					 // The record and timeframe must be set before benutzer.get, which receives
					 // the session and reads the user uid from this new record.
					 session.loggedInRecord = it
					 session.timeframe = LoginSession.createLoginTimeframe ()
					 Log.d (LoginActivity.LOG_TAG, "Login accessToken received")
					 
					 front.benutzer.get(
							 session,
							 session.loggedInRecord.user.uid,
							 { b ->
								 Log.d (LoginActivity.LOG_TAG, "getLoginBenutzer = ${b.toJsonObject ().toString (2)}")
								 session.benutzer = b
								 
								 // A standortId of 0 stops the chain with Deny and a null error,
								 // although session.benutzer has already been set.
								 if (session.benutzer.standortId == 0)
									 errorHandler (ExecuteErrorCode.Deny, null, Globals.getString (LanguageId.DEVICE_SERVICECATEGORY_LOGIN_DENYNOLOCATION))
								 else
									 front.standortSprachen.getStandardSprache (
											 session,
											 { standardSprache ->
												 front.standortSprachen.getSprache (
														 session,
														 standardSprache.id,
														 { spracheContent ->
															 session.language.standardSprache = standardSprache
															 session.language.content = spracheContent
															 
															 // lastLanguage is assigned only after both the
															 // standard language and its content are stored.
															 session.lastLanguage = session.language
															 
															 // The language is written before completionHandler,
															 // so the caller only sees success after the write
															 // call.
															 session.language.write ()
															 
															 completionHandler (session)
														 },
														 { e, s ->
															 commonErrorHandler (errorHandler, e, s)
														 })
												 
											 },
											 { e, s ->
												 commonErrorHandler (errorHandler, e, s)
											 })
							 },
							 { e, s ->
								 commonErrorHandler (errorHandler, e, s)
							 })
					 
				 },
				 { e, s ->
					 commonErrorHandler (errorHandler, e, s)
					 
				 })
	}
	


	

	companion object {
		
		/**
		 * interceptor and refresh log under this tag, while execute logs under
		 * LoginActivity.LOG_TAG.
		 */
		val LOG_TAG	= "ServiceCategoryLogin"

	}

}
