package translation

/**
 * Holds a list of translators.
 */
class TranslatorList(val translators: List<Any>)
