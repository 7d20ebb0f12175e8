/*
 * Kotlin zero-argument function that captures a PresenterFactory and, when invoked, returns the
 * result of PresenterFactory.init for it.
 */
package app.lazy;

import app.lazy.BaseActivity.PresenterFactory;

import kotlin.jvm.functions.Function0;

class PresenterFactoryInitCall implements Function0 {
    private final PresenterFactory factory;

    public PresenterFactoryInitCall(PresenterFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return PresenterFactory.init(factory);
    }
}
