/*
 * Kotlin zero-argument function that captures a PresenterState and, when invoked, returns the
 * result of PresenterState.getState for it.
 */
package app.lazy;

import app.lazy.BaseActivity.PresenterState;

import kotlin.jvm.functions.Function0;

class PresenterStateCall implements Function0 {
    private final PresenterState state;

    public PresenterStateCall(PresenterState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return PresenterState.getState(state);
    }
}
