/*
 * Shows the error text passed in the intent's "Message" extra and closes the activity when the
 * back button is tapped.
 */
package com.garrolor.itemtracker.activities.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.databinding.DeviceiderrorActivityBinding

class DeviceIdErrorActivity() : AppCompatActivity() {
    private var _binding: DeviceiderrorActivityBinding? = null
    private val binding: DeviceiderrorActivityBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DeviceiderrorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, the default layout text stays. When extras exist but "Message" is
        // missing, getString returns null and the text is cleared.
        val extras = intent.extras
        if (extras != null) {
            binding.errorText.text = extras.getString("Message")
        }
    }

    override fun onDestroy() {
        // Releases the binding so that the view tree is not held past destruction.
        _binding = null
        super.onDestroy()
    }


    @Suppress("UNUSED_PARAMETER")
    fun buttonBackClick(view: View) {
        finish()
    }
}
