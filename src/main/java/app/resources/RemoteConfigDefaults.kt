package app.resources

/**
 * The in-app values of the Remote Config flags, in effect until a fetch activates others.
 */
object RemoteConfigDefaults {
    val defaults: Map<String, Any> = mapOf(
        "isCoinBuyDisabled" to false,
        "isClassicEnabled" to false,
        "isScratchDisabled" to false,
    )
}
