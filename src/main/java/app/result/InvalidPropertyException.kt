/*
 * IOException relating a property value to a threshold. The detailed constructor formats its
 * message in the default locale with the property, value and threshold as arguments in that order.
 */
package app.result

import java.io.IOException
import java.util.Locale

class InvalidPropertyException : IOException {
    private val propertyName: String
    private val threshold: Float
    private val actualValue: Float

    /**
     * The message-only form stores placeholders: property name "na", value and threshold zero.
     */
    constructor(detailMessage: String) : super(detailMessage) {
        this.propertyName = "na"
        this.threshold = 0.0f
        this.actualValue = 0.0f
    }

    constructor(message: String, property: String, p_value: Float, p_threshold: Float) : super(
        String.format(
            Locale.getDefault(),
            message,
            property,
            p_value,
            p_threshold
        )
    ) {
        this.propertyName = property
        this.actualValue = p_value
        this.threshold = p_threshold
    }
}
