/*
 * Robolectric tests check the built resources against the code. One inflates a layout through its
 * generated binding and resolves a string. The other inflates every layout under
 * src/main/res/layout and reports each ImageView that has no drawable and is not in the
 * filled-by-code set.
 */
package com.garrolor.itemtracker

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garrolor.itemtracker.databinding.DeviceiderrorActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The build's resources: a layout inflates through its generated binding, and a string resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildResourcesTest {
    /**
     * Every inflation in both tests goes through this context, so theme attributes in the layouts
     * resolve against AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun bindingInflatesItsLayoutAndStringsResolve() {
        val binding = DeviceiderrorActivityBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.errorText)
        assertEquals("Device ID", context.getString(R.string.device_license_deviceid))
    }

    /** The images the code sets at run time, by view id or by layout/id. */
    private val filledByCode = setOf(
        "image_image", "resultImage", "imagePhoto", "imageSignature", "buttonFlashlight_image", "imageFlashlight",
        "buttonSave2_image", "buttonEmpfaengerFilter", "buttonZielEmpfaengerFilter", "ladungstraegerNodeButtonImage",
        "offline_incoming_collect_activity/buttonSave_image", "offline_outgoing_collect_activity/buttonSave_image"
    )

    @Test
    fun everyImageTheCodeDoesNotFillHasADrawable() {
        // the project's own layouts (Maven runs the tests in the project directory)
        val empty = File("src/main/res/layout").list()!!.sorted().flatMap { file ->
            val layout = file.removeSuffix(".xml")
            fun images(view: View): List<ImageView> = when (view) {
                is ImageView -> listOf(view)
                is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
                else -> emptyList()
            }
            // The layout's resource ID is read by reflection from the R.layout field named after
            // the file. A file without a matching field makes getField throw, which fails the
            // test.
            images(LayoutInflater.from(context).inflate(R.layout::class.java.getField(layout).getInt(null), null))
                .filter { it.drawable == null }
                .map { if (it.id == View.NO_ID) "" else context.resources.getResourceEntryName(it.id) }
                .filter { it !in filledByCode && "$layout/$it" !in filledByCode }
                .map { "$layout/$it" }
        }
        // Comparing against an empty list makes a failure print every offending layout/id pair at
        // once.
        assertEquals(emptyList<String>(), empty)
    }
}
