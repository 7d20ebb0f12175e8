package app.event

/** Posted on EventBus once the member's QR code has been encoded and cached in CustomerRepository.qrBytes. */
data class QrCodeUpdatedEvent(val isUpdated: Boolean)
