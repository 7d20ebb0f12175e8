// Part of the code-scanner stand-in (see CodeScanner.kt): the device camera. show(picture) puts a picture in
// front of the lens; a scanner whose preview runs decodes it.
package com.budiyev.android.codescanner

import android.graphics.Bitmap

object CameraStandIn {
    @Volatile
    var frame: Bitmap? = null
        private set
    private val scanners = mutableSetOf<CodeScanner>()

    fun show(picture: Bitmap?) {
        frame = picture
        if (picture != null) synchronized(scanners) { scanners.toList() }.forEach { it.onFrame(picture) }
    }

    internal fun attach(scanner: CodeScanner) = synchronized(scanners) { scanners.add(scanner) }

    internal fun detach(scanner: CodeScanner) = synchronized(scanners) { scanners.remove(scanner) }
}
