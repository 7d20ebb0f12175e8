/*
 * Kotlin one-argument function that casts its argument to events.Event and passes it, with the
 * captured RepositoryHelper, to RepositoryHelper.read.
 */
package app.lazy;

import app.lazy.Repository.RepositoryHelper;

import kotlin.jvm.functions.Function1;

class CReadCall implements Function1 {
    private final RepositoryHelper helper;

    public CReadCall(RepositoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object invoke(Object p1) {
        return RepositoryHelper.read(helper, (events.Event) p1);
    }
}
