/*
 * Kotlin zero-argument function that captures a RepositoryImpl and, when invoked, forwards it to
 * RepositoryImpl.open and returns the result.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class BOpenCall implements Function0 {
    private final RepositoryImpl impl;

    public BOpenCall(RepositoryImpl impl) {
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.open(impl);
    }
}
