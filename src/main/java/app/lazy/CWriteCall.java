/*
 * Kotlin one-argument function that casts its argument to events.Event and passes it, with the
 * captured RepositoryHelper, to RepositoryHelper.write.
 */
package app.lazy;

import app.lazy.Repository.RepositoryHelper;

import kotlin.jvm.functions.Function1;

class CWriteCall implements Function1 {
    private final RepositoryHelper helper;

    public CWriteCall(RepositoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object invoke(Object p1) {
        return RepositoryHelper.write(helper, (events.Event) p1);
    }
}
