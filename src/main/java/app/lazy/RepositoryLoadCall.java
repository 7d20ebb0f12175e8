/*
 * Kotlin zero-argument function that captures a Repository and, when invoked, forwards it to
 * Repository.load and returns the result.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

class RepositoryLoadCall implements Function0 {
    private final Repository repository;

    public RepositoryLoadCall(Repository repository) {
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        return Repository.load(repository);
    }
}
