/*
 * Defines three feedback categories, each with a fixed lowercase string value returned by
 * getValue.
 */
package app.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackCategory {
    SPAM_OR_PROMOTION("spam_or_promotion"),
    CONFUSION("confusion"),
    OTHER("other");

    /**
     * Built once at class load from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeedbackCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
