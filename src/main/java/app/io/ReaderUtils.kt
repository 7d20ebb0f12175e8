/*
 * Reader helpers that copy into a Writer in chunks and read lines through a line sequence.
 * forEachLine and readLines close the reader afterwards.
 */
package app.io

import util.sequence.Sequence
import util.sequence.constrainOnce
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buffer = CharArray(bufferSize)
    var dataCopied = 0L
    var chars = read(buffer)
    // read returns -1 at end of stream, which ends the loop. The total counts every char written.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        dataCopied += chars
        chars = read(buffer)
    }
    return dataCopied
}

/**
 * use closes the buffered reader, and with it the wrapped reader, even if action throws.
 */
fun Reader.forEachLine(action: (String) -> Unit): Unit =
	buffered().use { it.lineSequence().iterator().forEach(action) }


fun BufferedReader.lineSequence(): Sequence<String> =
    LineReaderSequence(this).constrainOnce()

fun Reader.readLines(): List<String> {
	val result = ArrayList<String>()
	forEachLine { result.add(it) }
	return result
}


fun Reader.readText(): String {
	val out = StringWriter()
	copyTo(out)
	return out.toString()
}
