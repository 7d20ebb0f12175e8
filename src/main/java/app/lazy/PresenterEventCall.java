/*
 * Kotlin zero-argument function that captures a PresenterState and, when invoked, returns the
 * result of PresenterState.getEvent for it.
 */
package app.lazy;

import app.lazy.BaseActivity.PresenterState;

import kotlin.jvm.functions.Function0;

class PresenterEventCall implements Function0 {
    private final PresenterState state;

    public PresenterEventCall(PresenterState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return PresenterState.getEvent(state);
    }
}
