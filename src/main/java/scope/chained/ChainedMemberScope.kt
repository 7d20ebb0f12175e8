/*
 * Presents several member scopes as one, answering each query from all of them in array order.
 * Name queries union the names of every scope; function, variable and descriptor lookups
 * concatenate each scope's results through CollectionMerger. Classifier lookup prefers a
 * classifier that is not an expected class. Instances come only from the companion factory, which
 * drops MemberScope.Empty, flattens nested chains, and returns Empty or the single scope when
 * fewer than two remain.
 */
package scope.chained

import collections.CollectionMerger
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import lists.SimpleList
import lookup.LookupLocation
import name.Name

internal class ChainedMemberScope private constructor(
    private val debugName: String,
    private val scopes: Array<out MemberScope>
) : MemberScope {

    override fun getFunctionNames(): Set<Name> {
        // LinkedHashSet keeps first-seen order, and a name shared by several scopes appears once.
        val result = LinkedHashSet<Name>()
        for (scope in scopes) {
            result.addAll(scope.getFunctionNames())
        }
        return result
    }

    /**
     * With zero or one scope the merge is skipped and that scope's result is returned as is.
     */
    override fun getContributedFunctions(name: Name, location: LookupLocation) =
        when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].getContributedFunctions(name, location)
            else -> {
                // Merge the results of all scopes, starting from no result
                var result = CollectionMerger.concat(null, scopes[0].getContributedFunctions(name, location))
                for (i in 1 until scopes.size) {
                    result = CollectionMerger.concat(result, scopes[i].getContributedFunctions(name, location))
                }
                // A null merge result becomes an empty set.
                result ?: emptySet()
            }
        }

    override fun getVariableNames(): Set<Name> {
        // Variable names from every scope are collected into one set.
        return scopes.asIterable().flatMapToSet { it.getVariableNames() }
    }

    override fun getClassifierNames(): Set<Name> {
        val result = LinkedHashSet<Name>()
        for (scope in scopes) {
            result.addAll(scope.getClassifierNames())
        }
        return result
    }

    override fun getContributedVariables(name: Name, location: LookupLocation) =
        when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].getContributedVariables(name, location)
            else -> {
                // Merge the results of all scopes, starting from no result
                var result = CollectionMerger.concat(null, scopes[0].getContributedVariables(name, location))
                for (i in 1 until scopes.size) {
                    result = CollectionMerger.concat(result, scopes[i].getContributedVariables(name, location))
                }
                result ?: emptySet()
            }
        }

    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        // A classifier that is not an expected class wins; otherwise the first expected one is returned
        var first: ClassifierDescriptor? = null
        for (scope in scopes) {
            val classifier = scope.getContributedClassifier(name, location)
            if (classifier == null) continue

            // For scopes returning [expected class E, plain class X], X is returned; if every
            // result is expected, E, the first seen, is returned.
            if (classifier !is ClassDescriptor || !classifier.isExpect) {
                return classifier
            }

            if (first == null) {
                first = classifier
            }
        }
        return first
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ) =
        when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].getContributedDescriptors(kindFilter, nameFilter)
            else -> {
                // Merge the results of all scopes, starting from no result
                var result = CollectionMerger.concat(null, scopes[0].getContributedDescriptors(kindFilter, nameFilter))
                for (i in 1 until scopes.size) {
                    result = CollectionMerger.concat(result, scopes[i].getContributedDescriptors(kindFilter, nameFilter))
                }
                result ?: emptySet()
            }
        }

    override fun toString() = debugName

    companion object {
        fun create(debugName: String, scopes: Iterable<MemberScope>): MemberScope {
            val list = SimpleList<MemberScope>()
            for (scope in scopes) {
                // Empty scopes contribute nothing, so leaving them out saves work in each lookup.
                if (scope === MemberScope.Empty) continue
                // A nested chain's scopes are spliced in directly, so a chain never holds another
                // chain.
                if (scope is ChainedMemberScope) {
                    list.addAll(scope.scopes)
                } else {
                    list.add(scope)
                }
            }
            return createFromList(debugName, list)
        }

        /**
         * For example, create("s", [Empty, A]) leaves [A], and A itself is returned with no
         * wrapper.
         */
        fun createFromList(debugName: String, scopes: List<MemberScope>): MemberScope {
            return when (scopes.size) {
                0 -> MemberScope.Empty
                1 -> scopes[0]
                else -> ChainedMemberScope(debugName, scopes.toTypedArray())
            }
        }
    }
}
