/*
 * Kotlin zero-argument function that captures a BaseActivity and, when invoked, returns
 * BaseActivity.EventsHolder.getEvents for it.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class PresenterEventsCall implements Function0 {
    private final BaseActivity activity;

    public PresenterEventsCall(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return BaseActivity.EventsHolder.getEvents(activity);
    }
}
