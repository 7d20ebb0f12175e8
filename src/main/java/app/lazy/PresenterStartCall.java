/*
 * Kotlin zero-argument function that captures a BaseActivity and, when invoked, forwards it to
 * BaseActivity.startPresenter and returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class PresenterStartCall implements Function0 {
    private final BaseActivity activity;

    public PresenterStartCall(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return BaseActivity.startPresenter(activity);
    }
}
