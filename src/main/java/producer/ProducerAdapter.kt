/*
 * Wraps a function as a DataProducer, forwarding each produce input to it and returning its
 * result.
 */
package producer

import source.DataProducer
import source.ProducerInput

/**
 * [DataProducer] that delegates to [produceNewData].
 */
class ProducerAdapter(private val produceNewData: (ProducerInput) -> Any) : DataProducer {
    override suspend fun produce(input: ProducerInput): Any {
        return produceNewData(input)
    }
}
