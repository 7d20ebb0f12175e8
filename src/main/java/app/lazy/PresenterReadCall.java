/*
 * Kotlin zero-argument function that captures a BaseActivity and, when invoked, forwards it to
 * BaseActivity.readPresenter and returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class PresenterReadCall implements Function0 {
    private final BaseActivity activity;

    public PresenterReadCall(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return BaseActivity.readPresenter(activity);
    }
}
