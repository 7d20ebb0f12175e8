/*
 * A Throwable holding a status code, whose message defaults to fixed text embedding that code.
 */
package app.http

class HttpStatusException(private val statusCode: Int, private val msg: String = "The server has successfully fulfilled the request with the code ($statusCode) and that there is no additional content to send in the response payload body.") : Throwable(msg) {

    override val message: String
        get() = msg
}
