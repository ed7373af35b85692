/*
 * A bare activity that shows a translated title and two back buttons and closes when either button
 * is tapped. The layout is built inside WindowHandler.onCreate, and the header and footer are then
 * passed to setBackButtonPosition. The texts are filled in and the keyboard is hidden in
 * onPostCreate.
 */
package com.garrolor.itemtracker.activities.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import com.garrolor.itemtracker.databinding.TemplateDefaultActivityBinding

class TemplateDefaultActivity : AppCompatActivity() {

    private var _binding: TemplateDefaultActivityBinding? = null
    /**
     * Throws IllegalStateException if read before inflation or after onDestroy sets the backing
     * field to null.
     */
    private val binding get() = checkNotNull(_binding)
    private val windowHandler by lazy { WindowHandler(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowHandler.onCreate {
            _binding = TemplateDefaultActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // This call must come after the inflate block, because it reads both taskbar layouts
        // through binding.
        App.config.common.setBackButtonPosition(
            binding.constraintLayoutTaskbarHeader,
            binding.constraintLayoutTaskbarFooter,
        )
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        windowHandler.onPostCreate()
        updateLanguage()

        windowHandler.keyboard.hide()
    }

    fun updateLanguage() {
        binding.labelTitle.text = Globals.getString(LanguageId.DEVICE_TEMPLATE_TITLE)

        binding.buttonBack.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
        // Both back buttons get the same text.
        binding.buttonBack2.text = Globals.getString(LanguageId.DEVICE_COMMON_BACK)
    }

    fun buttonBackClick(view: View) = buttonCloseHandler()

    fun buttonCloseHandler() {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        windowHandler.keyboard.hide()
        finish()
    }

}
