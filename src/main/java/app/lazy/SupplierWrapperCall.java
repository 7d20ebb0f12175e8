/*
 * Kotlin zero-argument function that hands its captured delegate function to Repository.supply and
 * returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class SupplierWrapperCall implements Function0 {
    private final Function0 delegate;

    public SupplierWrapperCall(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return Repository.supply(delegate);
    }
}
