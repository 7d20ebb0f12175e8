/*
 * Subclass that hands out ByteArrayOutputStream's internal buffer array itself, without copying.
 */
package app.io

import java.io.ByteArrayOutputStream

private class ExposedByteStream(size: Int) : ByteArrayOutputStream(size) {
    fun getBuffer(): ByteArray  = buf
}
