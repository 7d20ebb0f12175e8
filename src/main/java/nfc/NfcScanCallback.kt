package nfc

import app.dialog.AccessDialogFragment

/**
 * A screen that takes MainActivity's next NFC scan (MainActivity.setNfcController), as the stamp
 * rally detail does while one of its NFC stamps is being read.
 */
interface NfcScanCallback {
    fun showNfcDisabled()

    fun showNotSupportedDialog()

    fun showDialogForType(mode: AccessDialogFragment.AccessMode)

    fun showErrorDialog()

    fun showInvalidCode()

    fun onNothing()

    /** The tag was read; MainActivity holds its codes (qrIdCode, nfcWriteText, qrScanType). */
    fun onScanCompleted()
}
