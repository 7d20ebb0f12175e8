package app.binding.list

import android.text.InputFilter
import android.text.Spanned

class MaxLengthInputFilter(private val maxLength: Int) : InputFilter {
  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence {
    /* Room left for new input, counting the kept part of dest in code points */
    val keep: Int = maxLength - (dest.toString().codePointCount(0, dest.length) - Character.codePointCount(dest, dstart, dend))
    // With maxLength 10, dest of 8 code points and 1 replaced, keep = 10 - (8 - 1) = 3.
    return when {
      // Returning an empty string rejects the whole insertion.
      keep <= 0 -> ""
      // The whole new text fits, so it is kept unchanged.
      keep >= Character.codePointCount(source, start, end) -> source
      // Cuts after whole code points, so a surrogate pair is never split.
      else -> source.subSequence(start, Character.offsetByCodePoints(source, start, keep))
    }
  }
}
