package app.ui

/**
 * The extension of the file a URL names ("https://x/a/b.apng?v=2" gives "apng"); "png" when the
 * name has none.
 */
fun String.getFileExtension(): String =
    substringBefore('?').substringAfterLast('/').substringAfterLast('.', "png")
