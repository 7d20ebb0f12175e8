/*
 * Inflates a radio group of three language buttons into a FrameLayout, with a 20-pixel top margin.
 * bindLanguage checks one button from a language code, then installs a change listener. That
 * listener maps the checked radio id to Language and calls whatever OnLanguageSelectedListener is
 * stored in listenerCheck at that moment. Because the field is read at callback time, a later bind
 * with a new listener redirects the existing callback.
 */
package com.talsania.mooos.app_basic.view.language

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding.LayoutChangeLanguageBinding
import app.ids.ResourceIds
import com.talsania.mooos.app_basic.entity.Language

class LanguageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read when a radio change fires, not captured, so replacing it takes effect at once.
     */
    var listenerCheck: OnLanguageSelectedListener? = null
    var binding: LayoutChangeLanguageBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = LayoutChangeLanguageBinding.inflate(inflater)
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // setMargins takes pixels, so the 20 is not scaled for screen density.
        linearLayoutParams.setMargins(0, 20, 0, 0)
        addView(binding.root, linearLayoutParams)
    }

    fun bindLanguage(language: String?, listenerCheck: OnLanguageSelectedListener?) {
        this.listenerCheck = listenerCheck
        binding.apply {
            // A null code checks the first button, the same as an unrecognized one.
            language?.apply {
                // The preselection is checked before this call installs the change listener, so on
                // the first bind the initial check is not reported.
                when (Language.getLanguage(this)) {
                    Language.Chinese -> radioGroup.check(thirdButton.id)
                    Language.English -> radioGroup.check(secondButton.id)
                    else -> radioGroup.check(firstButton.id)
                }
            } ?: radioGroup.check(firstButton.id)

            // Ids are compared against ResourceIds constants rather than the binding's buttons; an
            // id matching none of the three is ignored.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when {
                    checkedId == ResourceIds.radioJapanese -> this@LanguageLayout.listenerCheck?.onLanguageSelected(Language.Japanese)
                    checkedId == ResourceIds.radioEnglish -> this@LanguageLayout.listenerCheck?.onLanguageSelected(Language.English)
                    checkedId == ResourceIds.radioChinese -> this@LanguageLayout.listenerCheck?.onLanguageSelected(Language.Chinese)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Re-sets the size FrameLayout just measured, leaving it unchanged.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * The callback receives Japanese, English or Chinese, according to the checked radio id.
     */
    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: Language)
    }
}
