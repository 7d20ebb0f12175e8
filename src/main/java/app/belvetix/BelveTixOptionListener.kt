package app.belvetix

/** The stamp-rally detail's answer to BelveTixOptionDialog: the second row scans (NFC), the first opens the camera. */
interface BelveTixOptionListener {
    fun onScanSelected()

    fun onCameraSelected()
}
