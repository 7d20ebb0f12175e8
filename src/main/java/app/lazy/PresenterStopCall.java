/*
 * Kotlin zero-argument function that captures a BaseActivity and, when invoked, forwards it to
 * BaseActivity.stopPresenter and returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class PresenterStopCall implements Function0 {
    private final BaseActivity activity;

    public PresenterStopCall(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return BaseActivity.stopPresenter(activity);
    }
}
