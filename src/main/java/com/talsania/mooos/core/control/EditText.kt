/*
 * Edit text that reads styled attributes at construction to set the timeline and secondary flags;
 * only secondary fields take the overridable font property as their typeface. Text colour comes
 * from textColor or secondaryTextColor when AppDisplayConfig enables edit-text colours and the
 * timeline flag is off. The background is chosen in updateBackground from error state, the custom
 * flag and AppDisplayConfig, and is reapplied when hasError changes or setInputEnabled is called.
 * Subclasses override font and the colour properties to change appearance.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.talsania.mooos.app_basic.AppDisplayConfig

open class EditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  open val textColor: Int
    get() = R.color.text_primary

  open val secondaryTextColor: Int
    get() = R.color.text_secondary

  open val font: Typeface?
    get() = customFont

  var useCustomBackground = false

  /**
   * Each assignment recomputes the background at once.
   */
  var hasError = false
    set(hasError) {
      field = hasError
      updateBackground()
    }

  /**
   * False while attributes are read and set to true at the end of init; while false,
   * updateBackground clears the background.
   */
  private var inputEnabled: Boolean = false

  private var secondary: Boolean = false

  private var customFont: Typeface? = null

  private var edtTimeline: Boolean = false

  init {
    readAttributes(attrs)
    inputEnabled = true
  }

  private fun readAttributes(attrs: AttributeSet?) {
    context.obtainStyledAttributes(attrs, R.styleable.EditText).run {
      // Read before setSecondary, because setSecondary skips the colour change for timeline
      // fields.
      setEdtTimeline(getBoolean(R.styleable.EditText_edtTimeline, false))
      setSecondary(getBoolean(R.styleable.EditText_secondary, false))

      // Only secondary fields use the custom font.
      if (!secondary) {
        recycle()
        return
      }
      // Keeps the current typeface when font returns null.
      typeface = font ?: typeface

      recycle()
    }
    includeFontPadding = false
  }


  private fun updateBackground() {
    if (!inputEnabled) {
      background = null
    } else {
      val instance = AppDisplayConfig
      if (instance.usesDefaultEditTextBackground) {
        // With the default background in use, useCustomBackground is ignored.
        val resourceId = if (hasError) R.drawable.background_edittext_error else instance.editTextBackground
        setBackgroundResource(resourceId)
      } else {
        // Error takes priority over the custom background, which takes priority over the config
        // background.
        val resourceId = when {
          hasError -> R.drawable.background_edittext_error
          useCustomBackground -> R.drawable.background_edit_text_custom
          else -> instance.editTextBackground
        }
        setBackgroundResource(resourceId)
      }
    }
  }

  fun setEdtTimeline(edtTimeline: Boolean) {
    this.edtTimeline = edtTimeline
  }

  fun setInputEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    this.inputEnabled = enabled
    // This replaces any colour set by setSecondary: enabled fields get text_input, disabled ones
    // text_primary.
    this.setTextColor(this.context.getColor(if (enabled) R.color.text_input else R.color.text_primary))
    updateBackground()
  }

  fun setSecondary(value: Boolean) {
    secondary = value
    // Colour is left unchanged when the config disables edit-text colours or the field is a
    // timeline field.
    if (AppDisplayConfig.usesEditTextColors && !edtTimeline) {
      setTextColor(ContextCompat.getColor(this.context, if (value) this.secondaryTextColor else this.textColor))
    }
  }

}
