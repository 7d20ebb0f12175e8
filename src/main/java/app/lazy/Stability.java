/*
 * Two-value enum with a Kotlin EnumEntries list built once from values().
 */
package app.lazy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Stability {
    STABLE, UNSTABLE;

    private static final EnumEntries<Stability> $ENTRIES =
            EnumEntriesKt.enumEntries(values());
}
