/*
 * Combines a heading, a required marker, an error label and an EditText from one inflated layout
 * into a form field that checks its own text. Layout attributes fix the heading, hint, required
 * flag, InputType and length limits at construction, and the InputType supplies the keyboard type,
 * a hard length cap and an optional regex. validate() stores the message of the first check that
 * fails; hasError and isValid read that stored message, so they reflect the last validate() call.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.StyledTextView
import resources.LayoutIds
import app.ids.ResourceIdTable
import app.ids.ResourceIds
import app.ids.TextStrokeAttrs

class ValidatableTextField : LinearLayoutCompat {
    var minLength: Int = 0
    /**
     * When true, every text change runs validate(); setTextChangeCallback turns it on.
     */
    var needCheckValidateTextChange: Boolean = false
    private var inflatedView: View? = null
    /**
     * These child views are looked up by id on each access, so they resolve only after
     * applyAttributes has inflated the layout into this view.
     */
    private val textViewRequired: AppCompatTextView
        get() = findViewById(ResourceIds.textViewRequired)

    private val textViewError: AppCompatTextView
        get() = findViewById(ResourceIds.textViewError)

    private val textViewHeading: StyledTextView
        get() = findViewById(ResourceIds.textViewHeading)

    private val editText: EditText
        get() = findViewById(ResourceIds.editText)

    private var errorMessage: String? = null
    private lateinit var type: InputType
    private var inputEnabled = true
    /** The Kotlin property form of getText()/setText() that the screens read and write. */
    var text: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with the explicit getText() and
         * setText() functions below.
         */
        @JvmName("getTextValue") get() = getText()
        @JvmName("setTextValue") set(value) = setText(value)
    private var maxLength = Int.MAX_VALUE
    private var needsEqualTo: ValidatableTextField? = null
    private var textChangeCallback: ((String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // Passing this as root attaches the layout's children here; the lookups below depend on
        // it, so inflation has to come first.
        inflatedView = LayoutInflater.from(context).inflate(LayoutIds.validatableTextField, this)

        val attrArray = context.obtainStyledAttributes(attrs, TextStrokeAttrs.validatableTextField)
        textViewHeading.text = attrArray.getString(TextStrokeAttrs.heading)
        textViewHeading.setSecondary(attrArray.getBoolean(TextStrokeAttrs.headingSecondary, false))
        if (attrArray.getBoolean(TextStrokeAttrs.headingBold, false)) {
            textViewHeading.setTypeface(null, Typeface.BOLD)
        }

        editText.hint = attrArray.getString(TextStrokeAttrs.hint)

        val isRequired = attrArray.getBoolean(TextStrokeAttrs.required, false)
        textViewRequired.visibility = if (isRequired) View.VISIBLE else View.GONE

        // A missing type attribute falls back to EMAIL; a number that matches no InputType makes
        // fromValue return null, and the !! then throws.
        type = InputType.fromValue(attrArray.getInt(TextStrokeAttrs.type, InputType.EMAIL.value))!!
        setInputEnabled(attrArray.getBoolean(TextStrokeAttrs.inputEnabled, true))
        maxLength = attrArray.getInt(TextStrokeAttrs.maxLength, Int.MAX_VALUE)
        minLength = attrArray.getInt(TextStrokeAttrs.minLength, 0)

        attrArray.recycle()

        editText.inputType = type.androidInputType
        // The cap on typed text comes from the type when it has one, so an EMAIL field is cut at
        // 255 characters even if the maxLength attribute says 50, while a TEXT field uses the
        // attribute.
        editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(type.maxLength ?: maxLength)
        )

        // Leaving the field always validates it, whether or not validation on text change is on.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validate()
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (needCheckValidateTextChange) {
                    validate()
                }
                // The callback receives the new text after any validation has run, so it sees the
                // updated error state.
                textChangeCallback?.invoke(s.toString())
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        setErrorMessage(null)
    }

    /**
     * False when no field is linked; the comparison is one-way, so only this field reports a
     * mismatch.
     */
    private val differsFromEqualTo: Boolean
        get() = needsEqualTo != null && needsEqualTo!!.getText() != getText()

    private val doesNotMatchPattern: Boolean
        get() = type.validationPattern?.let { pattern ->
            !Regex(pattern.first).matches(getText())
        } ?: false

    private val isBlank: Boolean
        get() = editText.text?.trim().isNullOrEmpty()

    /**
     * True when every character is a digit, or every one is lowercase, or every one is uppercase,
     * or every one is '@'; an empty string meets all four.
     */
    private val hasUniformCharacterClass: Boolean
        get() = getText().let { s ->
            s.all { it.isDigit() }
                    || s.all { it.isLowerCase() }
                    || s.all { it.isUpperCase() }
                    || s.all { it == '@' }
        }

    private fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
        textViewError.text = errorMessage

        editText.hasError = hasError

        // With inline errors off, only the label's text changes and its visibility stays as it
        // was.
        if (AppDisplayConfig.isInlineErrorEnabled) {
            textViewError.visibility = if (hasError) View.VISIBLE else View.GONE
        }
    }

    /**
     * Setting any callback, null included, also turns on validation at each text change; it stays
     * on unless needCheckValidateTextChange is reset.
     */
    fun setTextChangeCallback(textChangeCallback: ((String) -> Unit)?) {
        this.needCheckValidateTextChange = true
        this.textChangeCallback = textChangeCallback
    }

    /**
     * Since && binds tighter than ||, a field without the required marker is always valid; a
     * required field needs no stored error, non-blank text and a length within
     * minLength..maxLength.
     */
    val isValid: Boolean
        get() = textViewRequired.visibility != View.VISIBLE
                || !hasError
                && !isBlank
                && getText().length >= minLength
                && getText().length <= maxLength

    val hasError: Boolean
        get() = !errorMessage.isNullOrEmpty()

    fun getNeedsEqualTo(): ValidatableTextField? {
        return needsEqualTo
    }

    fun setNeedsEqualTo(needsEqualTo: ValidatableTextField?) {
        this.needsEqualTo = needsEqualTo
    }

    fun getText(): String {
        return editText.text.toString()
    }

    /**
     * Starts from no error and stops at the first failing check, in this order: required but
     * blank, pattern mismatch, differs from the linked field, too short, too long, password too
     * simple.
     */
    fun validate() {
        setErrorMessage(null)
        // A blank optional field skips this check but still reaches the pattern check, so an empty
        // EMAIL field without the marker gets the email format message.
        if (isBlank && textViewRequired.visibility == View.VISIBLE) {
            setErrorMessage(context.getString(ResourceIdTable.requiredError))
            return
        }
        val validationPattern = type.validationPattern
        if (validationPattern != null && doesNotMatchPattern) {
            setErrorMessage(context.getString(validationPattern.second))
            return
        }
        if (differsFromEqualTo) {
            when (type) {
                InputType.PASSWORD_CONFIRM -> setErrorMessage(context.getString(ResourceIdTable.passwordConfirmMismatchError))
                else -> setErrorMessage(context.getString(ResourceIdTable.notMatchingError))
            }
            return
        }
        // Only the password and phone types report a short text; the other types pass this check
        // silently.
        if (getText().length < minLength) {
            when (type) {
                InputType.PASSWORD,
                InputType.NEW_PASSWORD -> {
                    setErrorMessage(
                        context.getString(ResourceIdTable.passwordTooShortError)
                    )
                    return
                }
                // This branch does not return, so the later checks still run, but none of them
                // applies to PHONE_NUMBER and its message stays.
                InputType.PHONE_NUMBER -> setErrorMessage(
                    context.getString(ResourceIdTable.phoneNumberTooShortError)
                )
                InputType.EMAIL,
                InputType.NICKNAME,
                InputType.PASSWORD_CONFIRM,
                InputType.TEXT,
                InputType.POST_ADDRESS -> {
                }
            }
        }
        if (getText().length > maxLength) {
            when (type) {
                InputType.PASSWORD,
                InputType.NEW_PASSWORD -> {
                    setErrorMessage(
                        context.getString(ResourceIdTable.passwordTooLongError)
                    )
                    return
                }
                InputType.NICKNAME -> {
                    setErrorMessage(
                        context.getString(ResourceIdTable.nicknameTooLongError)
                    )
                    return
                }
                // The textTooLongError string is a format string that receives maxLength, for
                // example 100 for a field limited to 100 characters.
                InputType.TEXT -> {
                    setErrorMessage(
                        String.format(
                            context.getString(ResourceIdTable.textTooLongError),
                            maxLength
                        )
                    )
                    return
                }
                InputType.EMAIL,
                InputType.PASSWORD_CONFIRM,
                InputType.PHONE_NUMBER,
                InputType.POST_ADDRESS -> {
                }
            }
        }
        // Only PASSWORD is checked here, not NEW_PASSWORD or PASSWORD_CONFIRM.
        if (type == InputType.PASSWORD && hasUniformCharacterClass) {
            setErrorMessage(context.getString(ResourceIdTable.passwordTooSimpleError))
        }
    }

    fun setInputEnabled(inputEnabled: Boolean) {
        this.inputEnabled = inputEnabled
        editText.setInputEnabled(inputEnabled)
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    enum class InputType constructor(val value: Int) {
        EMAIL(0),
        PASSWORD(1),
        NEW_PASSWORD(2),
        PASSWORD_CONFIRM(3),
        NICKNAME(4),
        TEXT(5),
        PHONE_NUMBER(6),
        POST_ADDRESS(7);

        /**
         * All three password types get masked text input and PHONE_NUMBER gets numeric input; the
         * other types get text input, with an email or postal variation where one is given.
         */
        val androidInputType: Int
            get() {
                return when (this) {
                    EMAIL ->
                        android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    PASSWORD,
                    NEW_PASSWORD,
                    PASSWORD_CONFIRM ->
                        android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    NICKNAME,
                    TEXT ->
                        android.text.InputType.TYPE_CLASS_TEXT
                    PHONE_NUMBER ->
                        android.text.InputType.TYPE_CLASS_NUMBER
                    POST_ADDRESS ->
                        android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                }
            }

        // Type-specific length limit; null means the configured maximum applies
        val maxLength: Int?
            get() {
                return when (this) {
                    EMAIL -> 255
                    PASSWORD,
                    NEW_PASSWORD,
                    PASSWORD_CONFIRM -> 128
                    NICKNAME,
                    TEXT,
                    PHONE_NUMBER,
                    POST_ADDRESS -> null
                }
            }

        // Regular expression paired with the error message shown when it does not match
        val validationPattern: Pair<String, Int>?
            get() {
                return when (this) {
                    EMAIL ->
                        Pair(
                            "\\A[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*\\z",
                            ResourceIdTable.emailFormatError
                        )
                    // A password needs at least one letter, at least one digit and eight or more
                    // characters, all taken from letters, digits and the listed symbols, so
                    // "abc12345" matches and "abcdefgh" does not.
                    PASSWORD,
                    NEW_PASSWORD,
                    PASSWORD_CONFIRM ->
                        Pair(
                            "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!#^&|\$%()*+_.\\/:;?@~{}\\[\\]]{8,}\$",
                            ResourceIdTable.passwordFormatError
                        )
                    // Accepts exactly three digits, a hyphen and four digits, as in "123-4567".
                    POST_ADDRESS ->
                        Pair(
                            "^\\d{3}-\\d{4}\$",
                            ResourceIdTable.postAddressFormatError)
                    NICKNAME,
                    TEXT,
                    PHONE_NUMBER ->
                        null
                }
            }

        companion object {
            fun fromValue(value: Int): InputType? {
                return values().firstOrNull { v -> v.value == value }
            }
        }
    }
}
