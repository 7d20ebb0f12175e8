/*
 * A file's name before its last dot, or empty when it has no dot.
 */
package app.io

import java.io.File

val File.nameWithoutExtension: String
    get() = name.substringBeforeLast('.',"")
