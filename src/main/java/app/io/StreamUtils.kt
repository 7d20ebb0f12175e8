/*
 * Copies an input stream to an output stream in chunks until read returns -1, and returns the byte
 * count. Neither stream is closed.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buffer = ByteArray(bufferSize)
    var dataCopied = 0L
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        dataCopied += bytes
        bytes = read(buffer)
    }
    return dataCopied
}
