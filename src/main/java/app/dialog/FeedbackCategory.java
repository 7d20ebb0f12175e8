package app.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackCategory {
    SPAM_OR_PROMOTION("spam_or_promotion"),
    CONFUSION("confusion"),
    OTHER("other");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each value is the constant's name in lowercase, so renaming a constant leaves this string
     * unchanged.
     */
    private final String valueString;

    FeedbackCategory(String valueString) {
        this.valueString = valueString;
    }

    public final String getValueString() {
        return this.valueString;
    }
}
