package com.garrolor.itemtracker.host

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app from its launcher in Robolectric, then saves the
 * screen it ends on to target/screens/ and prints that screen's texts. Not a test: surefire runs
 * it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppStart {
    @Test
    fun start() {
        val host = AppHost().start()
        if (host.isClosed) {
            println("The app has closed.")
            return
        }
        val view = host.current.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/${host.current.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${host.current.javaClass.name} saved to $file")
        host.texts().forEach { println("  $it") }
        host.dialogTexts().takeIf { it.isNotEmpty() }?.let { texts ->
            println("Dialog:")
            texts.forEach { println("  $it") }
        }
    }
}
