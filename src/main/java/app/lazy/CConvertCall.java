/*
 * Kotlin one-argument function that casts its argument to events.Event and passes it, with the
 * captured RepositoryHelper, to RepositoryHelper.convert.
 */
package app.lazy;

import app.lazy.Repository.RepositoryHelper;

import kotlin.jvm.functions.Function1;

class CConvertCall implements Function1 {
    private final RepositoryHelper helper;

    public CConvertCall(RepositoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object invoke(Object p1) {
        return RepositoryHelper.convert(helper, (events.Event) p1);
    }
}
