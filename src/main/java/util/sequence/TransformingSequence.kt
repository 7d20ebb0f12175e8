/*
 * Lazily maps each element of a wrapped sequence through the transformer. flatMap hands the
 * untransformed source and the transformer to FlatMappingSequence.
 */
package util.sequence

class TransformingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    fun <E> flatMap(iterator: (R) -> Sequence<E>): Sequence<E> {
        return FlatMappingSequence(sequence, transformer, iterator)
    }

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            val iterator = sequence.iterator()

            override fun hasNext() = iterator.hasNext()

            /**
             * The transformer runs again on each iteration.
             */
            override fun next() = transformer(iterator.next())
        }
    }
}
