/*
 * Kotlin zero-argument function that captures a RepositoryImpl and, when invoked, returns the
 * result of RepositoryImpl.loadZ for it.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class RepositoryBCallZ implements Function0 {
    private final RepositoryImpl impl;

    public RepositoryBCallZ(RepositoryImpl impl) {
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.loadZ(impl);
    }
}
