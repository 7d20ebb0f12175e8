/*
 * Kotlin zero-argument function that captures a BaseActivity and, when invoked, forwards it to
 * BaseActivity.showPresenter and returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class PresenterShowCall implements Function0 {
    private final BaseActivity activity;

    public PresenterShowCall(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return BaseActivity.showPresenter(activity);
    }
}
