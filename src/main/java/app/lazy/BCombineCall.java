/*
 * Kotlin zero-argument function that captures a RepositoryImpl and a Repository, and on each
 * invoke passes both to RepositoryImpl.combine and returns its result.
 */
package app.lazy;

import app.lazy.Repository.RepositoryImpl;

import kotlin.jvm.functions.Function0;

class BCombineCall implements Function0 {
    private final RepositoryImpl impl;
    private final Repository repository;

    public BCombineCall(RepositoryImpl impl, Repository repository) {
        this.impl = impl;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return RepositoryImpl.combine(impl, repository);
    }
}
