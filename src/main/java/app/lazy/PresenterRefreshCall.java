/*
 * Kotlin zero-argument function that captures a BaseActivity and, when invoked, forwards it to
 * BaseActivity.refreshPresenter and returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class PresenterRefreshCall implements Function0 {
    private final BaseActivity activity;

    public PresenterRefreshCall(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return BaseActivity.refreshPresenter(activity);
    }
}
