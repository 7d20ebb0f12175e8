/*
 * Builds ExoPlayer progressive media sources from a file or from a raw resource, and offers
 * extension and screen-width lookups. File sources go through a default data source factory.
 * Resource sources are addressed by an android.resource URI built from the package name and the
 * resource id.
 */
package app.billing

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import java.io.File
import java.util.Locale

object MediaSources {
    private const val EXT_MP3 = "mp3"
    private const val EXT_MP3_UPPER = "MP3"
    private const val EXT_OGG = "ogg"
    private const val EXT_OGG_UPPER = "OGG"

    private const val EXT_MP4 = "mp4"
    private const val EXT_MP4_UPPER = "MP4"

    private const val EXT_M3U8 = "m3u8"
    private const val EXT_M3U8_UPPER = "M3U8"

    private const val EXT_MDP = "mdp"
    private const val EXT_MDP_UPPER = "MDP"

    private const val EXT_MKV = "mkv"
    private const val EXT_KKV = "KKV"
    private const val DEFAULT_EXTENSION = "unknown"

    private val SUPPORTED_EXTENSIONS = setOf(
        *arrayOf<String>(
            EXT_MP3,
            EXT_MP3_UPPER,
            EXT_OGG,
            EXT_OGG_UPPER,
            EXT_MP4,
            EXT_MP4_UPPER,
            EXT_M3U8,
            EXT_M3U8_UPPER,
            EXT_MDP,
            EXT_MDP_UPPER,
            EXT_MKV,
            EXT_KKV
        )
    )
    
    fun getMp3Extension(): String {
        return EXT_MP3
    }

    fun getMp4Extension(): String {
        return EXT_MP4
    }

    fun getMdpExtension(): String {
        return EXT_MDP
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun extractLowerExtension(filename: String): String {
        // With no dot the result is DEFAULT_EXTENSION. For example, "Clip.MP4" yields "mp4" and
        // "a.tar.gz" yields "gz".
        val extension = filename.substringAfterLast(".", DEFAULT_EXTENSION)
        return extension.lowercase(Locale.ROOT)
    }

    fun createFileSource(context: Context, file: File): MediaSource {
        val factory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "user-agent"))
        // The Uri is parsed from a bare path with no scheme, which the default data source reads
        // as a local file.
        return factory.createMediaSource(MediaItem.fromUri(Uri.parse(file.path)))
    }

    fun createRawResourceSource(context: Context?, resId: Int): MediaSource {
        // The player opens and closes the data source itself. A null context throws through !!.
        // Every factory call returns this same instance.
        val uri = buildResourceUri(context, resId)
        val source = context?.let { RawResourceDataSource(it) }!!
        val factory = ProgressiveMediaSource.Factory(DataSource.Factory { source })
        return factory.createMediaSource(MediaItem.fromUri(uri))
    }

    private fun buildResourceUri(context: Context?, resId: Int): Uri {
        return Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(context?.packageName).path(resId.toString()).build()
    }
}
