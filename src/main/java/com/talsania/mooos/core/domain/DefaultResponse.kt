/*
 * Wraps a Response holding an integer code and a message in a serializable envelope, with a
 * factory for an empty placeholder.
 */
package com.talsania.mooos.core.domain

import java.io.Serializable

data class DefaultResponse(
    val data: Response
) : Serializable {
    companion object {
        fun createDefault(): DefaultResponse {
            return DefaultResponse(Response(0, ""))
        }
    }

    data class Response(
        val code: Int,
        val message: String
    ) : Serializable
}
