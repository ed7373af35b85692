/*
 * Robolectric tests drive the barcode test screen reached from the demo's main menu, with
 * CameraStandIn shadowing the camera preview. scan opens the scanner, feeds it a text and format,
 * and lets the host settle. shown reads the type label, the content label and the scan field in
 * that order, so each assertion compares a three-item list.
 */
package com.garrolor.itemtracker.activities

import android.widget.TextView
import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.activities.common.ScanZXingActivity
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.host.AppHost
import com.garrolor.itemtracker.stubs.camera.CameraStandIn
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The barcode test from the main menu, on the stand-in camera: what was scanned or typed, its type and content. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn.Preview::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureScreensTest {
	/**
	 * Lazy, so CameraStandIn is installed into the application before the demo starts. JUnit
	 * builds a new instance per test, so each test gets its own host on first use.
	 */
	private val host by lazy {
		CameraStandIn.install(RuntimeEnvironment.getApplication())
		AppHost().startDemo().click(R.id.buttonBarcodetest)
	}

	private fun shown() = listOf(R.id.labelBarcodeTyp_Value, R.id.labelBarcodeInhalt_Value, R.id.editScannfeld).map { host.current.findViewById<TextView>(it).text.toString() }

	private fun scan(text: String, format: BarcodeFormat = BarcodeFormat.CODE_128) {
		host.click(R.id.buttonScanScannfeld)
		assertTrue(host.current is ScanZXingActivity)
		CameraStandIn.scan(host.current, text, format)
		host.settle()
	}

	@Test
	fun theBarcodeTestShowsTypeAndContentScannedAndTypedWithAim() {
		scan("4711")
		assertTrue(host.current is BarcodetestActivity)
		assertEquals(listOf("Code 128", "4711", "4711"), shown())
		host.enter(R.id.editScannfeld, "]E34012345678901")
		assertEquals(listOf("Manual input", "]E34012345678901", "]E34012345678901"), shown())
		App.config.common.useAim.set(true)
		host.enter(R.id.editScannfeld, "]E34012345678901")
		// With useAim on, the same typed input is split: its prefix sets the type to EAN-13 and
		// the content drops that prefix, while the field keeps what was typed.
		assertEquals(listOf("EAN-13", "4012345678901", "]E34012345678901"), shown())
	}

	@Test
	fun aScanTakesTheDecodedTypeAndLeavingTheScannerChangesNothing() {
		scan("QR 1", BarcodeFormat.QR_CODE)
		assertEquals(listOf("QR Code", "QR 1", "QR 1"), shown())
		// Opening the scanner and going back without scanning must leave all three values as the
		// previous scan set them.
		host.click(R.id.buttonScanScannfeld).click(R.id.buttonBack)
		assertEquals(listOf("QR Code", "QR 1", "QR 1"), shown())
	}
}
