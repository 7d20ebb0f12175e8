/*
 * Keeps content under a Scratch folder in the app's files directory, naming each file by the last
 * path segment of its URL. Callers resolve a file, check whether it is already cached, and stream
 * data into it with writeStreamToFile.
 */
package app.billing

import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ScratchStorage {
    private const val SCRATCH_DIR_NAME = "Scratch"
    /**
     * Computed once, when the object is first used, so the application context must already exist
     * by then.
     */
    private val filesDir = MOOOSApplication.appContext.dataDir.path + "/files"
    private val scratchDir = "$filesDir/$SCRATCH_DIR_NAME"

    private fun ensureScratchDir(): File {
        val dir = File(scratchDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir
    }
    fun isCached(urlPathEffect: String): Boolean {
        val file = getScratchFile(urlPathEffect)
        return file.exists() && file.canRead()
    }

    fun getScratchFile(urlPathEffect: String): File {
        // A string with no slash is kept whole. For example, a/b/c.mp3 gives c.mp3, so URLs with
        // the same last segment share one file.
        val fileName = urlPathEffect.substringAfterLast("/")
        return resolveScratchFile(fileName)
    }

    fun resolveScratchFile(fileName: String): File {
        val scratchRoot = ensureScratchDir()
        return File(scratchRoot, fileName)
    }

    /**
     * Closes both streams on success and on IOException; on failure it returns false, and the
     * target may hold partial data.
     */
    fun writeStreamToFile(inputStream: InputStream, filePath: String): Boolean {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(filePath)
            val buf = ByteArray(8 * 1024)
            var len = inputStream.read(buf)
            while (len != -1) {
                fos.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            fos.flush()
            fos.close()
            inputStream.close()
        } catch (e: IOException) {
            try { fos?.close() } catch (ignored: IOException) { }
            try { inputStream.close() } catch (ignored: IOException) { }
            return false
        }
        return true
    }
}
