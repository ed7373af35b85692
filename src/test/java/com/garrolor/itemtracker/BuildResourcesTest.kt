package com.garrolor.itemtracker

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garrolor.itemtracker.databinding.DeviceiderrorActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build's resources: a layout inflates through its generated binding, and a string resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildResourcesTest {
    @Test
    fun bindingInflatesItsLayoutAndStringsResolve() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DeviceiderrorActivityBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.errorText)
        assertEquals("Device ID", context.getString(R.string.device_license_deviceid))
    }
}
