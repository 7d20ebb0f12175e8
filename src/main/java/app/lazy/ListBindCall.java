/*
 * Kotlin zero-argument function that holds a raw List and, when invoked, returns the result of
 * PresenterState.bindList applied to it.
 */
package app.lazy;

import app.lazy.BaseActivity.PresenterState;

import java.util.List;

import kotlin.jvm.functions.Function0;

class ListBindCall implements Function0 {
    private final List list;

    public ListBindCall(List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return PresenterState.bindList(list);
    }
}
