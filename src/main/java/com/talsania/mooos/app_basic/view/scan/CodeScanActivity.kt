/*
 * Runs a camera code scanner and returns the decoded type, id and code to the caller as an
 * activity result. onCreate connects the QrCodeProcessor view model to the binding and the
 * CodeScanner. Each decoded text goes to the view model, which answers through two relays.
 * eventRelay finishes the activity with RESULT_OK and three string extras, and errorRelay shows a
 * dialog whose dismissal restarts the preview. The preview starts in onResume and is released in
 * onPause, while the relay subscriptions live in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.talsania.mooos.app_basic.view.scan

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import android.graphics.BitmapFactory
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseActivity
import app.binding.QrScannerBinding
import com.google.zxing.Result
import app.dialog.ResultDialog
import faq.QrType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import res.R
import qr.QrCodeProcessor
import qr.checkCameraPermission
import qr.onCameraPermissionResult

/**
 * Scans a code with the camera and returns the decoded values as the activity result.
 */
class CodeScanActivity : BaseActivity() {
  private lateinit var codeScanner: CodeScanner
  private lateinit var viewModel: QrCodeProcessor
  private lateinit var resultDialog: ResultDialog
  private val disposables = CompositeDisposable()

  /**
   * Inflated on first access, which is the setContentView call in onCreate.
   */
  private val bindingLazy: Lazy<QrScannerBinding> = lazy {
    QrScannerBinding.inflate(layoutInflater)
  }

  private val binding: QrScannerBinding
    get() = this.bindingLazy.value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val viewModel = ViewModelProvider(this).get(QrCodeProcessor::class.java)
    // The view model is added as a lifecycle observer, so it gets this activity's lifecycle
    // events.
    this.lifecycle.addObserver(viewModel)
    viewModel.loadQrBytes()
    this.viewModel = viewModel
    setContentView(binding.root)
    checkCameraPermission()
    binding.setState(viewModel)
    val intent = this.intent
    val extras = intent.extras
    if (extras != null) {
      val customerSelf = extras.getParcelable<CustomerSelf>("customer_self")
    }
    binding.setScanning(false)
    binding.setSelectedIndex(0)
    codeScanner = CodeScanner(this, binding.scannerView)
    codeScanner.setCamera(-1)
    codeScanner.setFormats(CodeScanner.ALL_FORMATS)
    codeScanner.setAutoFocusMode(AutoFocusMode.SAFE)
    // SINGLE mode stops after one decode, so the preview has to be started again before the next
    // scan.
    codeScanner.setScanMode(ScanMode.SINGLE)
    codeScanner.setDecodeCallback { onScanResult(this@CodeScanActivity, it) }
    codeScanner.setErrorCallback { onScanError(this@CodeScanActivity, it) }
    binding.backButton.setOnClickListener { view ->
      onCloseClick(this@CodeScanActivity, view)
    }
    // qrBytes is filled by loadQrBytes above. When it is null, torchButton gets a null bitmap and
    // shows no image.
    val data = viewModel.qrBytes
    var bitmap: Bitmap? = null
    if (data != null) {
      bitmap = BitmapFactory.decodeByteArray(viewModel.qrBytes, 0, data.size)
    }
    binding.torchButton.setImageBitmap(bitmap)
    // Scanning is set only when the position equals QrType.ScanQr.position. Every position updates
    // the selected index.
    val stateChanged = { value: Int ->
      binding.setScanning(QrType.ScanQr.position == value)
      binding.setSelectedIndex(value)
    }
    // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
    viewModel.selectedPosition.observe(this) { stateChanged(it as Int) }
    disposables.add(viewModel.errorRelay.subscribe(object : Consumer<Unit> {
      fun onEvent(unitValue: Unit) {
        // The relay may emit off the main thread, and the dialog must be built on it.
        this@CodeScanActivity.runOnUiThread {
          showResultDialog(this@CodeScanActivity)
        }
      }

      override fun accept(unitValue: Unit) {
        onEvent(unitValue)
      }

      private fun showResultDialog(activity: CodeScanActivity) {
        // Each error builds a new dialog and replaces the one kept in the field.
        activity.resultDialog = ResultDialog(
            activity,
            R.style.DialogTheme
        )
        activity.resultDialog.also {
          it.configure(
            activity.getString(R.string.scan_result_dialog_title),
            activity.getString(R.string.scan_result_dialog_message)
          )
          it.show()
          it.setOnDismissListener { dialog ->
            onResultDialogDismissed(activity, dialog)
          }
        }
      }

      private fun onResultDialogDismissed(
        activity: CodeScanActivity,
        dialog: DialogInterface
      ) {
        // Restarts the scanner after the error dialog closes, so the user can scan again.
        activity.codeScanner.startPreview()
      }
    }))
    // Expects (type, (id, code)) with all three as Strings. Any other shape throws
    // ClassCastException.
    disposables.add(viewModel.eventRelay.subscribe(object : Consumer<Pair<*, *>> {
      fun onDecoded(pair: Pair<*, *>) {
        val intent = Intent()
        intent.putExtra("key_decode_type", pair.first as String)
        intent.putExtra("key_decode_id", (pair.second as Pair<*, *>).first as String)
        intent.putExtra("key_decode_code", (pair.second as Pair<*, *>).second as String)
        // The caller receives RESULT_OK with all three extras, then the activity closes.
        this@CodeScanActivity.setResult(Activity.RESULT_OK, intent)
        this@CodeScanActivity.finish()
      }

      override fun accept(value: Pair<*, *>) {
        onDecoded(value)
      }
    }))
  }

  override fun onDestroy() {
    // Disposing the subscriptions stops the relays from calling back into a destroyed activity.
    disposables.clear()
    super.onDestroy()
  }

  override fun onPause() {
    // Frees the camera while the activity is paused, and onResume starts it again.
    codeScanner.releaseResources()
    super.onPause()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Hands the outcome to the helper that pairs with checkCameraPermission in onCreate.
    onCameraPermissionResult(
      requestCode,
      grantResults
    )
  }

  override fun onResume() {
    super.onResume()
    codeScanner.startPreview()
  }

  fun onDecodeStarted() {}
  fun onDecodeStopped() {}

  fun onDecodeReset() {}

  private companion object {
    fun onScanResult(
      activity: CodeScanActivity,
      result: Result
    ) {
      // The decoded text goes to the view model with the event link prefix and the NFT link path it accepts.
      val kind = result.text
      val titleResId = R.string.scan_code_title
      // The title and message are passed as resolved strings, together with the raw decoded text.
      activity.viewModel.handleScanResult(
        kind,
        activity.resources.getString(titleResId),
        activity.resources.getString(R.string.scan_code_message)
      )
    }

    fun onScanError(activity: CodeScanActivity, error: Throwable) {
      // Finishes with result code 3 instead of RESULT_OK, with no result data.
      activity.setResult(3)
      activity.finish()
    }

    fun onCloseClick(activity: CodeScanActivity, view: View?) {
      activity.finish()
    }

  }
}
