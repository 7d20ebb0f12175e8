/*
 * Turns a BufferedReader into a lazy sequence of lines. hasNext reads one line ahead and caches
 * it, and next hands that cached line out.
 */
package app.io

import util.sequence.Sequence
import java.io.BufferedReader

internal class LineReaderSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            nextValue = null
            return answer!!
        }

        override fun hasNext(): Boolean {
            // Reads only when no line is cached. Once readLine returns null at end of stream, done
            // stops any further reads.
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }
    }
}
