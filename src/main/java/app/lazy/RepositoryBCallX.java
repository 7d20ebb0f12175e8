/*
 * Kotlin zero-argument function that captures a RepositoryImpl and, when invoked, returns the
 * result of RepositoryImpl.loadX for it.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class RepositoryBCallX implements Function0 {
    private final RepositoryImpl impl;

    public RepositoryBCallX(RepositoryImpl impl) {
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.loadX(impl);
    }
}
