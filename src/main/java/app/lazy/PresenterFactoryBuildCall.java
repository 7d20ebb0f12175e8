/*
 * Kotlin zero-argument function that captures a BaseActivity and a timing.Clock, and on each
 * invoke passes both to PresenterFactory.build and returns its result.
 */
package app.lazy;

import app.lazy.BaseActivity.PresenterFactory;

import kotlin.jvm.functions.Function0;

class PresenterFactoryBuildCall implements Function0 {
    private final BaseActivity activity;
    private final timing.Clock clock;

    public PresenterFactoryBuildCall(BaseActivity activity, timing.Clock clock) {
        this.activity = activity;
        this.clock = clock;
    }

    @Override
    public Object invoke() {
        return PresenterFactory.build(activity, clock);
    }
}
