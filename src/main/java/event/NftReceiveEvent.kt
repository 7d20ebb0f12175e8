package event

/** Posted on EventBus by the present box: false when an NFT receive starts, true when its flow ends. */
data class NftReceiveEvent(val isFinished: Boolean)
