/*
 * Kotlin zero-argument function that captures a RepositoryHelper and a Repository, and on each
 * invoke passes both to RepositoryHelper.fetch and returns its result.
 */
package app.lazy;

import app.lazy.Repository.RepositoryHelper;

import kotlin.jvm.functions.Function0;

class CFetchCall implements Function0 {
    private final RepositoryHelper helper;
    private final Repository repository;

    public CFetchCall(RepositoryHelper helper, Repository repository) {
        this.helper = helper;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return RepositoryHelper.fetch(helper, repository);
    }
}
