/*
 * Kotlin zero-argument function that captures a RepositoryImpl and, when invoked, returns the
 * result of RepositoryImpl.loadY for it.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class RepositoryBCallY implements Function0 {
    private final RepositoryImpl impl;

    public RepositoryBCallY(RepositoryImpl impl) {
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.loadY(impl);
    }
}
