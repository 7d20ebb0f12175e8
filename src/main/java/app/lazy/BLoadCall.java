/*
 * Kotlin zero-argument function that captures a RepositoryImpl and, when invoked, forwards it to
 * RepositoryImpl.load and returns the result.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class BLoadCall implements Function0 {
    private final RepositoryImpl impl;

    public BLoadCall(RepositoryImpl impl) {
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.load(impl);
    }
}
