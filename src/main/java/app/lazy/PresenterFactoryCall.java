/*
 * Kotlin one-argument function that captures a PresenterFactory and a BaseActivity, casts its
 * argument to events.Event and passes all three to PresenterFactory.create.
 */
package app.lazy;

import app.lazy.BaseActivity.PresenterFactory;

import kotlin.jvm.functions.Function1;

class PresenterFactoryCall implements Function1 {
    private final PresenterFactory factory;
    private final BaseActivity activity;

    public PresenterFactoryCall(PresenterFactory factory, BaseActivity activity) {
        this.factory = factory;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return PresenterFactory.create(factory, activity, (events.Event) p1);
    }
}
