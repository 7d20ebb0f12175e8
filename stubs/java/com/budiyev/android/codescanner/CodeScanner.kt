// Stand-in for code-scanner (budiyev, served only from JitPack, not here): the camera preview that decodes
// bar codes. The camera is a device: CameraStandIn holds the picture in front of the lens, and while the
// preview runs each picture is decoded with ZXing on a decoder thread, whose result goes to the decode callback.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executors

class CodeScanner(private val context: Context, private val scannerView: CodeScannerView) {
    private val decoder = Executors.newSingleThreadExecutor { Thread(it, "cs-decoder").apply { isDaemon = true } }
    private var camera = CAMERA_BACK
    private var formats: List<BarcodeFormat> = ALL_FORMATS
    private var autoFocusMode = AutoFocusMode.SAFE
    private var scanMode = ScanMode.SINGLE
    private var decodeCallback: DecodeCallback? = null
    private var errorCallback: ErrorCallback? = null

    @Volatile
    var isPreviewActive = false
        private set

    fun setCamera(cameraId: Int) {
        camera = cameraId
    }

    fun setFormats(formats: List<BarcodeFormat>) {
        this.formats = formats
    }

    fun setAutoFocusMode(mode: AutoFocusMode) {
        autoFocusMode = mode
    }

    fun setScanMode(mode: ScanMode) {
        scanMode = mode
    }

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
    }

    /** Opens the camera and decodes what it sees until a code is found (SINGLE) or the preview stops. */
    fun startPreview() {
        if (isPreviewActive) return
        isPreviewActive = true
        CameraStandIn.attach(this)
        CameraStandIn.frame?.let { onFrame(it) }
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        stopPreview()
        CameraStandIn.detach(this)
    }

    internal fun onFrame(frame: Bitmap) {
        if (!isPreviewActive || scanMode == ScanMode.PREVIEW) return
        val width = frame.width
        val height = frame.height
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        decoder.execute {
            if (!isPreviewActive) return@execute
            val reader = MultiFormatReader().apply { setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats)) }
            val result = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))))
            } catch (e: NotFoundException) {
                return@execute
            } catch (e: Exception) {
                errorCallback?.onError(e)
                return@execute
            }
            if (scanMode == ScanMode.SINGLE) isPreviewActive = false
            decodeCallback?.onDecoded(result)
        }
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2

        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
