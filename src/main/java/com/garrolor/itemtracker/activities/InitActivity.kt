/*
 * Picks the first screen at start-up by reading the license device ID. If that read throws, it
 * opens the device-ID error screen and passes the exception message; otherwise it opens the main
 * menu. Both launches go through an ActivityRegister action whose done callback calls
 * windowHandler.quit(), so this activity only routes to the next screen. The view binding is
 * inflated inside windowHandler.onCreate, cleared in onDestroy, and windowHandler also receives
 * onPostCreate.
 */
package com.garrolor.itemtracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garrolor.itemtracker.activities.common.DeviceIdErrorActivity
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.lic.LicenseInfo
import com.garrolor.itemtracker.common.ui.ActivityRegister
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.databinding.InitActivityBinding

class InitActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(App.activityAttachBaseContext(newBase))
    }

    companion object {
        const val MAINMENU = 1
        const val DEVICEIDERROR = 2
    }

    private val windowHandler by lazy { WindowHandler(this) }

    private var _binding: InitActivityBinding? = null
    /**
     * Throws if read before the inflate block has run or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var activityRegister: ActivityRegister
    private lateinit var actionMainmenuActivity: ActivityRegister.Action
    private lateinit var actionDeviceIdErrorActivity: ActivityRegister.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = InitActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // The register and both actions are lateinit, so they must be built here before bind or
        // launch is called on them.
        activityRegister = ActivityRegister(this)
        actionDeviceIdErrorActivity = ActivityRegister.Action(activityRegister)
        actionMainmenuActivity = ActivityRegister.Action(activityRegister)


        // An empty string is the success signal from checkDeviceId; any non-empty text is treated
        // as an error message.
        val error = checkDeviceId()
        if (error.isEmpty()) {
            actionMainmenuActivity.bind(object : ActivityRegister.Callback {
                override fun done(result: ActivityRegister.Result) {
                    windowHandler.quit()
                }
            })
            actionMainmenuActivity.launch(Intent(this, MainmenuActivity::class.java))
        } else {
            actionDeviceIdErrorActivity.bind(object : ActivityRegister.Callback {
                override fun done(result: ActivityRegister.Result) {
                    windowHandler.quit()
                }
            })
            val intent = Intent(this, DeviceIdErrorActivity::class.java)
            // A freshly built Intent has no extras, so a new Bundle is normally used here; the
            // error text travels under the key "Message".
            val bundle = intent.extras ?: Bundle()
            bundle.putString("Message", error)
            intent.putExtras(bundle)
            actionDeviceIdErrorActivity.launch(intent)
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * The deviceID value itself is discarded: only whether reading it throws matters, giving "" on
     * success or the exception's getMessage() text on failure.
     */
    fun checkDeviceId(): String {
        try {
            LicenseInfo.deviceID
            return ""
        } catch (e: Exception) {
            return e.getMessage()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
    }
}
