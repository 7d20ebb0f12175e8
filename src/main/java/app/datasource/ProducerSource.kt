/*
 * Adapts a function into a DataSource2 that answers each produce request by calling it.
 */
package app.datasource

import app.datacore.DataRequest
import app.datacore.DataSource2

class ProducerSource(
    private val produceNewData: (DataRequest) -> Any?,
) : DataSource2 {
    override suspend fun produce(request: DataRequest): Any? {
        return produceNewData(request)
    }
}
