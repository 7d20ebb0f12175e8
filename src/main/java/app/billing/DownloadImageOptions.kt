/*
 * Immutable settings for one image download, with defaults so callers pass only the fields they
 * change by name or through copy.
 */
package app.billing

data class DownloadImageOptions(
    val storageMode: StorageMode = StorageMode.PUBLIC_PICTURES,
    val fileName: String? = null,
    val subFolderName: String = "wallpapers",
    val maxWidthOrHeight: Int = 2048,
    val jpegQuality: Int = 90,
    val retryCount: Int = 2,
    val skipIfExists: Boolean = true
)
