/*
 * Maps app features to the Android runtime permissions they need, and checks those permissions
 * against the activity held by a ToastMessages.Handler. Fun.check turns a feature into OS
 * permission IDs through getUsedOs. OS.check turns each of those into a manifest permission string
 * through getPermissionID. The companion check then asks ContextCompat whether it is granted. When
 * a permission is missing, a dialog naming the feature and the permission is shown, and the
 * request is made only from the dialog's callback. Every check call therefore returns false at
 * once instead of waiting for the user's answer.
 */
package com.garrolor.itemtracker.activities.common

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.Strings
import com.garrolor.itemtracker.data.webservice.language.LanguageId

class Permissions {
	
	/**
	 * Pairs a manifest permission string with the LanguageId of its user-facing text;
	 * description() looks that text up again on each call.
	 */
	data class ResourceData(val permission: String, val resIdDescription: LanguageId){
		fun description(): String {
			return Globals.getString(resIdDescription)
		}
	}
	
	class Fun {
		enum class ID {
			Required,
			Zxing,
			TakePicture,
			EMail
		}
		
		companion object {
			/**
			 * These are the features checked for Required, in this order. Required itself is not
			 * in the list, which keeps the recursion in name and getUsedOs from looping.
			 */
			val required = listOf(ID.Zxing, ID.TakePicture, ID.EMail)
			/**
			 * Builds a new mutable list on each call so that the WriteExternal removal below can
			 * edit it; on API 30 and above, TakePicture yields only Camera and ReadMediaImages.
			 */
			fun toOS(id: ID): List<OS.ID> {
				val list = when (id) {
					ID.Required -> {
						mutableListOf(
							OS.ID.ReadMediaImages,
							OS.ID.WriteExternal,
							OS.ID.Internet,
							OS.ID.Camera
						)
					}
					ID.Zxing      -> {
						mutableListOf(OS.ID.Camera)
					}
					ID.TakePicture->{
						mutableListOf(OS.ID.Camera, OS.ID.ReadMediaImages, OS.ID.WriteExternal)
					}
					ID.EMail      -> {
						mutableListOf(OS.ID.Internet)
					}
				}
				
				//Write external is not necessary for android 11+
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					list.remove(OS.ID.WriteExternal)
				}
				return list
			}
			
			fun name(id: ID): String {
				return when (id) {
					ID.Required   -> {
						// Collects the localized name of each required feature and joins them with
						// ", " into the general required-permissions message.
						val funNames = mutableListOf<String>()
						required.forEach{
							funNames.add(name(it))
						}
						val required = Strings.join(funNames, ", ")
						Globals.getString(LanguageId.DEVICE_PERMISSION_REQUIRED_GENERAL, required)
					}
					ID.Zxing      -> Globals.getString(LanguageId.DEVICE_PERMISSION_FUN_SCANNERXZING)
					ID.TakePicture -> Globals.getString(LanguageId.DEVICE_PERMISSION_FUN_TAKEPICTURE)
					ID.EMail      -> Globals.getString(LanguageId.DEVICE_PERMISSION_FUN_EMAIL)
				}
			}
			
			fun getUsedOs(id: ID): List<OS.ID> {
				return when (id) {
					ID.Required   -> {
						val list = mutableListOf<OS.ID>()
						required.forEach{
							list.addAll(getUsedOs(it))
						}
						// Camera comes from both Zxing and TakePicture. distinct keeps the first
						// occurrence, giving Camera, ReadMediaImages, WriteExternal (below Android 11), Internet.
						list.distinct()
					}
					ID.Zxing      -> {
						listOf(OS.ID.Camera)
					}
					// TakePicture is the only single feature here that goes through toOS, so it is
					// the only one whose list drops WriteExternal on newer Android.
					ID.TakePicture -> {
						toOS(ID.TakePicture)
					}
					ID.EMail      -> {
						listOf(OS.ID.Internet)
					}
				}
			}
			
			fun check(toastHandler: ToastMessages.Handler, id: ID): Boolean {
				// Required is checked one feature at a time so that the dialog names the specific
				// feature. The first feature with a missing permission ends the loop, so at most
				// one dialog appears per call.
				if (id == ID.Required) {
					required.forEach{
						if (!OS.check(toastHandler,
								name(it),
								getUsedOs(it)
							)
						) return false
					}
					return true
				}
				return OS.check(toastHandler,
					name(id),
					getUsedOs(id)
				)
			}
		}
	}
	
	class OS {
		enum class ID {
			WriteExternal,
			
			Internet,
			
			Camera,
			
			ReadMediaImages
		}
		
		companion object {
			fun getResourceData(id: ID): ResourceData {
				return when (id) {
					ID.ReadMediaImages -> {
						// READ_MEDIA_IMAGES exists only from API 33; older devices use
						// READ_EXTERNAL_STORAGE, and both cases show the same description.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							ResourceData(Manifest.permission.READ_MEDIA_IMAGES,
								LanguageId.DEVICE_PERMISSION_DESCRIPTION_READ_EXTERNAL)
						}
						else {
							ResourceData(Manifest.permission.READ_EXTERNAL_STORAGE,
								LanguageId.DEVICE_PERMISSION_DESCRIPTION_READ_EXTERNAL)
						}
					}
					ID.WriteExternal   -> {
						ResourceData(Manifest.permission.WRITE_EXTERNAL_STORAGE,
							LanguageId.DEVICE_PERMISSION_DESCRIPTION_WRITE_EXTERNAL)
					}
					ID.Internet        -> {
						ResourceData(Manifest.permission.INTERNET,
							LanguageId.DEVICE_PERMISSION_DESCRIPTION_INTERNET)
					}
					ID.Camera     -> ResourceData(Manifest.permission.CAMERA,
						LanguageId.DEVICE_PERMISSION_DESCRIPTION_CAMERA)
				}
			}
			
			fun name(id: ID): String {
				return when (id) {
					ID.ReadMediaImages -> Globals.getString(LanguageId.DEVICE_PERMISSION_OS_READEXTERNAL)
					ID.WriteExternal   -> Globals.getString(LanguageId.DEVICE_PERMISSION_OS_WRITEEXTERNAL)
					ID.Internet -> Globals.getString(LanguageId.DEVICE_PERMISSION_OS_INTERNET)
					ID.Camera  -> Globals.getString(LanguageId.DEVICE_PERMISSION_OS_CAMERA)
				}
			}
			
			fun getPermissionID(id: ID): String {
				return when (id) {
					// ReadMediaImages follows getResourceData, so it maps to READ_MEDIA_IMAGES from
					// API 33 on. check and isGranted use this mapping.
					ID.ReadMediaImages -> getResourceData(id).permission
					ID.WriteExternal   -> Manifest.permission.WRITE_EXTERNAL_STORAGE
					ID.Internet        -> Manifest.permission.INTERNET
					ID.Camera     -> Manifest.permission.CAMERA
				}
			}
			
			fun isGranted(toastHandler: ToastMessages.Handler, id: ID): Boolean {
				return isGranted(toastHandler,
					getPermissionID(id)
				)
			}
			
			/**
			 * Fills the localized per-feature message with the feature name and this permission's
			 * name before delegating to the string-based check.
			 */
			fun check(toastHandler: ToastMessages.Handler, funName: String, id: ID): Boolean {
				return check(toastHandler,
					getPermissionID(id),
					Globals.getString(LanguageId.DEVICE_PERMISSION_REQUIRED_FORMODULE,
						funName, name(id)))
			}
			
			fun check(toastHandler: ToastMessages.Handler, funName: String, ids: List<ID>): Boolean {
				// distinct drops repeated IDs. The loop returns at the first denied permission,
				// whose check has already shown its dialog, so later IDs are not checked.
				ids.distinct().forEach {
					if (!check(toastHandler,
							funName,
							it
						)
					) {
						return false
					}
				}
				return true
			}
			
			fun isGranted(toastHandler: ToastMessages.Handler, ids: List<ID>): Boolean {
				// Same early return as the list check, but no dialog is shown and no request is
				// made.
				ids.distinct().forEach {
					if (!isGranted(toastHandler,
							it
						)
					) {
						return false
					}
				}
				return true
			}
		}
	}
	
	companion object {
		/**
		 * Only the handler's activity is used; returns true only when the permission is already
		 * granted, and has no side effects.
		 */
		fun isGranted(toastHandler: ToastMessages.Handler, permissionID: String): Boolean {
			return (ContextCompat.checkSelfPermission(toastHandler.activity,
				permissionID) ==
					PackageManager.PERMISSION_GRANTED)
		}
		
		fun check(
			toastHandler: ToastMessages.Handler, permissionID: String, permissionDescription: String
		): Boolean {
			if (ContextCompat.checkSelfPermission(toastHandler.activity,
					permissionID) !=
				PackageManager.PERMISSION_GRANTED
			) {
				//Alert user, request the permission on click
				ToastMessages.dialog(toastHandler, SoundPlayer.Sounds.Warning, ToastMessages.DialogStyle.Info,
					permissionDescription) {
					requestPermission(toastHandler, permissionID)
				}
				return false
			}
			return true
		}
		
		fun requestPermission(toastHandler: ToastMessages.Handler, permissionID: String) {
			// Permission is the first Request.ID constant, so the request code is 0. Reordering
			// Request.ID would change the code that a result handler compares against.
			ActivityCompat.requestPermissions(toastHandler.activity,
				arrayOf(permissionID),
				Request.ID.Permission.ordinal)
		}
		
		fun requestPermissions(toastHandler: ToastMessages.Handler, permissionIDs: List<String>) {
			ActivityCompat.requestPermissions(toastHandler.activity,
				permissionIDs.toTypedArray(),
				Request.ID.Permission.ordinal)
		}
	}
}
