/*
 * Static comparison helpers that pass each call and its arguments unchanged to
 * ComparisonsKt__ComparisonsKt, giving callers one place for value comparison and natural
 * ordering.
 */
package comparison;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public abstract class ComparisonsKt extends ComparisonsKtBase {
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt__ComparisonsKt.compareValues(a, b);
    }

    /**
     * The selectors varargs array is forwarded as-is to the delegate.
     */
    public static <T> int compareValuesBy(T a, T b, Function1... selectors) {
        return ComparisonsKt__ComparisonsKt.compareValuesBy(a, b, selectors);
    }

    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return ComparisonsKt__ComparisonsKt.naturalOrder();
    }
}
