/*
 * Kotlin zero-argument function that captures a RepositoryImpl and, when invoked, forwards it to
 * RepositoryImpl.resolveA and returns the result.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class BResolveCallA implements Function0 {
    private final RepositoryImpl impl;

    public BResolveCallA(RepositoryImpl impl) {
        this.impl = impl;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.resolveA(impl);
    }
}
