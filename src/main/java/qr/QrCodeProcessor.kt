package qr

import com.jakewharton.rxrelay3.PublishRelay
import android.net.Uri
import android.util.Base64
import app.model.QrMode
import app.util.acceptDefault
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel

/**
 * QrCodeProcessor: view model for QR code flows.
 *
 * Responsibilities:
 *   - Loading raw QR byte data from [CustomerRepository]
 *   - Validating scanned URLs against the given event and NFT URLs
 *   - Exposing public accessors for consuming UI layers
 */
class QrCodeProcessor : BaseViewModel() {

  // ---------------------------------------------------------------------------
  // State
  // ---------------------------------------------------------------------------

  /** Currently selected tab position, initially that of MyQr */
  private val _selectedPosition = SingleLiveData<Int>()

  /** Relay that fires when URL validation fails */
  private val _errorRelay = PublishRelay.create<Unit>()

  /** Relay that fires when a scan result is accepted */
  private val _eventRelay = PublishRelay.create<Pair<*, *>>()

  init {
    // Set at construction so updateSelectedPosition compares against MyQr rather than an unset
    // value.
    _selectedPosition.setValue(QrMode.MyQr.position)
  }

  // ---------------------------------------------------------------------------
  // Public observables (exposed to UI layer)
  // ---------------------------------------------------------------------------

  val selectedPosition: SingleLiveData<Int> get() = _selectedPosition
  val errorRelay: PublishRelay<Unit> get() = _errorRelay
  val eventRelay: PublishRelay<Pair<*, *>> get() = _eventRelay

  // ---------------------------------------------------------------------------
  // QR bytes
  // ---------------------------------------------------------------------------

  /** Raw bytes decoded from the repository-stored QR Base64 string */
  private var _qrBytes: ByteArray? = null

  val qrBytes: ByteArray? get() = _qrBytes

  /**
   * Decode the QR Base64 string stored in [CustomerRepository] into raw bytes.
   */
  fun loadQrBytes() {
    // A null stored string leaves any previously decoded bytes in place.
    val encoded = CustomerRepository.qrBytes ?: return
    // Android's Base64.decode throws IllegalArgumentException on malformed input; it is not caught
    // here.
    _qrBytes = Base64.decode(encoded, Base64.NO_WRAP)
  }

  // ---------------------------------------------------------------------------
  // URL validation
  // ---------------------------------------------------------------------------

  /**
   * Handle a scanned [url] obtained from a QR scan.
   *
   * **Event URLs only** ([AppConfig.Fonts.isNftScanEnabled] == false):
   * ```
   * url.startsWith(urlEvent) &&
   * !url.contains(urlNFT) &&
   * url.contains("id=") &&
   * url.contains("code=")
   * ```
   *
   * **Event or NFT URLs** ([AppConfig.Fonts.isNftScanEnabled] == true):
   * ```
   * (url.startsWith(urlEvent) || url.contains(urlNFT)) &&
   * url.contains("id=") &&
   * url.contains("code=")
   * ```
   *
   * On success, parses the id and code query parameters and fires [eventRelay].
   * On failure, including a null or empty [url], fires [errorRelay].
   */
  fun handleScanResult(url: String?, urlEvent: String, urlNFT: String) {
    // Evaluated only once the url is known to be non-empty
    val isValid: Boolean by lazy {
      // The flag is read on each call, so a change applies to the next scan.
      if (!AppDisplayConfig.isNftReceiveEnabled) {
        // ----- Event URLs only -----
        url?.startsWith(urlEvent) == true &&
          url?.contains(urlNFT) == false &&
          url?.contains("id=") == true &&
          url?.contains("code=") == true
      } else {
        // ----- Event or NFT URLs -----
        (url?.startsWith(urlEvent) == true || url?.contains(urlNFT) == true) &&
          url?.contains("id=") == true &&
          url?.contains("code=") == true
      }
    }

    // Because || short-circuits, the lazy check runs only for a non-empty url.
    if (url.isNullOrEmpty() || !isValid) {
      _errorRelay.acceptDefault()
      return
    }

    val uri = Uri.parse(url)
    // Only the first value of a repeated parameter is used; an absent one becomes "".
    val id = uri.getQueryParameters("id")?.firstOrNull().orEmpty()
    val code = uri.getQueryParameters("code")?.firstOrNull().orEmpty()

    // Event is tested first, so in NFT mode a URL starting with urlEvent and also containing
    // urlNFT gets "qr_scanner_events".
    val scheme = when {
      url.contains(urlEvent) -> "qr_scanner_events"
      url.contains(urlNFT) -> "receive-nft"
      else -> ""
    }

    // The inner result pairs id with code; the outer one adds the scheme.
    _eventRelay.accept(Pair(scheme, Pair(id, code)))
  }

  // ---------------------------------------------------------------------------
  // Position helper
  // ---------------------------------------------------------------------------

  /**
   * Update [selectedPosition] to [position] if it is unset or differs.
   */
  fun updateSelectedPosition(position: Int) {
    // Skips reassigning an equal position, so observers get no repeated value.
    if (_selectedPosition.value != position) {
      _selectedPosition.setValue(position)
    }
  }
}
