package app.animation

import android.text.InputFilter
import android.text.Spanned

/**
 * Limita o texto pela quantidade de codepoints, nao pelo numero de `chars` Java.
 *
 * Isso evita truncar emojis, bandeiras e outros pares substitutos ao meio.
 */
class MaxLengthInputFilter(private val maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val keptLength = dest.toString().codePointCount(0, dest.length) -
            Character.codePointCount(dest, dstart, dend)
        val allowedCodePoints = maxLength - keptLength
        // Example: maxLength 10, dest holds 8 code points and none replaced, so 2 are allowed.
        if (allowedCodePoints <= 0) return ""

        val insertedCodePoints = Character.codePointCount(source, start, end)
        if (allowedCodePoints >= insertedCodePoints) return source

        var allowedEnd = Character.offsetByCodePoints(source, start, allowedCodePoints)
        // Extend by one char so a surrogate pair is never split at the cut.
        if (Character.isHighSurrogate(source[allowedEnd - 1])) allowedEnd += 1
        return source.subSequence(start, allowedEnd)
    }
}
