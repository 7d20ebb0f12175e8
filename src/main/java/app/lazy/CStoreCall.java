/*
 * Kotlin zero-argument function that captures a RepositoryHelper and a Repository, and on each
 * invoke passes both to RepositoryHelper.store and returns its result.
 */
package app.lazy;

import app.lazy.Repository.RepositoryHelper;

import kotlin.jvm.functions.Function0;

class CStoreCall implements Function0 {
    private final RepositoryHelper helper;
    private final Repository repository;

    public CStoreCall(RepositoryHelper helper, Repository repository) {
        this.helper = helper;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return RepositoryHelper.store(helper, repository);
    }
}
