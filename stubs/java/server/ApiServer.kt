// Stand-in for the app's REST backend (the MOOOS API host, which can't be had here): a small HTTP
// server on 127.0.0.1 that answers every endpoint the app calls from in-memory state, seeded from
// stubs/server/seed.json. Start it in-process with ApiServer.start(port) or from the command line
// (see README); point the app's base URL setting at ApiServer.baseUrl.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An API error: HTTP status and the {"errors":[{code,message,meta}]} body the app parses. */
class ApiException(val status: Int, val code: String, message: String, val meta: Map<String, Any?> = emptyMap()) :
    RuntimeException(message)

/** An uploaded multipart file. */
class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** A raw (not {"data": …}) answer, such as a stored file. */
class Raw(val contentType: String, val bytes: ByteArray)

/** One request as the handlers see it: path, query, body (JSON, form or multipart) and the caller. */
class Call(
    val server: ApiServer,
    val method: String,
    private val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    val body: Map<String, Any?>,
    val files: Map<String, Upload>,
    private val authorization: String?,
) {
    /** The customer whose access token came with the request; 401 when it is missing, expired or revoked. */
    val me: Customer by lazy { server.store.authenticate(authorization) }

    fun all(name: String): List<String> = query[name] ?: (body[name] as? List<*>)?.map { it.toString() }
        ?: listOfNotNull(body[name]?.toString())

    fun str(name: String): String? = pathParams[name] ?: query[name]?.firstOrNull() ?: body[name]?.let {
        if (it is Number && it.toDouble() == Math.floor(it.toDouble())) it.toLong().toString() else it.toString()
    }

    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun bool(name: String): Boolean? = str(name)?.toBooleanStrictOrNull()
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() }
        ?: throw ApiException(422, "E0000400", "$name is required")
    fun needInt(name: String): Int = int(name) ?: throw ApiException(422, "E0000400", "$name is required")
}

private class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex(pattern.trimStart('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
}

class ApiServer private constructor(private val seed: File) {
    private val routes = mutableListOf<Route>()

    /** The in-memory state; [reset] replaces it with freshly seeded state. */
    lateinit var store: Store
        private set
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Base URL for the app's Retrofit services, e.g. http://127.0.0.1:8080/ ; set once started. */
    var baseUrl: String = ""
        private set

    fun route(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, pattern, handler)
    }

    init {
        reset()
    }

    /** Drops every change: state as seeded, same port (the app's services keep their base URL). */
    @Synchronized
    fun reset() {
        store = Store(gson.fromJson<Map<String, Any?>>(JsonParser.parseString(seed.readText()), mapType))
        store.baseUrl = baseUrl
        routes.clear()
        authRoutes(this)
        customerRoutes(this)
        shopRoutes(this)
        timelineRoutes(this)
        bbsRoutes(this)
        liveRoutes(this)
        route("GET", "/files/{name}") { c ->
            store.files[c.need("name")] ?: mediaFile(c.need("name")) ?: throw ApiException(404, "E0000404", "file not found")
        }
        // the app's web host: pages the app opens in its web views (FAQ, terms, forms, …)
        route("GET", "/web/{page}") { c -> webPage(c.need("page")) }
        route("GET", "/web/{section}/{page}") { c -> webPage(c.need("section") + "/" + c.need("page")) }
        // literal segments win over {params}: fewer params first, registration order otherwise
        routes.sortBy { it.names.size }
        store.publishLive()
    }

    private fun handle(ex: HttpExchange) {
        val store = store
        val routes = synchronized(this) { routes.toList() }
        val (status, type, bytes) = try {
            val path = ex.requestURI.rawPath.trim('/')
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == ex.requestMethod }
                ?: throw ApiException(if (candidates.isEmpty()) 404 else 405, "E0000404", "no route ${ex.requestMethod} /$path")
            val params = route.names.zip(route.regex.matchEntire(path)!!.groupValues.drop(1).map { decode(it) }).toMap()
            val query = parsePairs(ex.requestURI.rawQuery)
            val raw = ex.requestBody.readBytes()
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val files = mutableMapOf<String, Upload>()
            val body: Map<String, Any?> = when {
                raw.isEmpty() -> emptyMap()
                contentType.startsWith("multipart/") -> parseMultipart(raw, contentType, files)
                contentType.startsWith("application/x-www-form-urlencoded") -> parsePairs(String(raw)).mapValues { it.value.singleOrNull() ?: it.value }
                else -> gson.fromJson<Map<String, Any?>>(String(raw), mapType) ?: emptyMap()
            }
            val call = Call(this, ex.requestMethod, params, query, body, files, ex.requestHeaders.getFirst("Authorization"))
            synchronized(store) {
                when (val result = route.handler(call)) {
                    is Raw -> Triple(200, result.contentType, result.bytes)
                    // seeded media written as {files}/name are files this server serves
                    else -> Triple(200, "application/json", gson.toJson(mapOf("data" to result)).replace("{files}/", "${baseUrl}files/").toByteArray())
                }
            }
        } catch (e: ApiException) {
            val error = mapOf("code" to e.code, "message" to (e.message ?: ""), "meta" to e.meta)
            Triple(e.status, "application/json", gson.toJson(mapOf("errors" to listOf(error))).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            val error = mapOf("code" to "E0000500", "message" to e.toString(), "meta" to emptyMap<String, Any?>())
            Triple(500, "application/json", gson.toJson(mapOf("errors" to listOf(error))).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", if (type == "application/json") "$type; charset=utf-8" else type)
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    /** A seeded media file from the folder media/ beside the seed. */
    private fun mediaFile(name: String): Raw? = File(seed.absoluteFile.parentFile, "media/$name").takeIf { it.isFile }?.let {
        Raw(java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", it.readBytes())
    }

    private fun webPage(path: String) = Raw("text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><title>$path</title></head><body><h1>$path</h1></body></html>".toByteArray())

    /** Starts listening on 127.0.0.1:[port] (0 picks a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "api-server").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        store.baseUrl = baseUrl
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        private val mapType = object : TypeToken<Map<String, Any?>>() {}.type

        /** A server with fresh state from [seed] (default stubs/server/seed.json under the working directory). */
        @JvmStatic
        @JvmOverloads
        fun create(seed: File = File(System.getProperty("stub.server.seed", "stubs/server/seed.json"))): ApiServer = ApiServer(seed)

        /** Command-line start: `server.ApiServer [port] [seed.json]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = if (args.size > 1) create(File(args[1])) else create()
            server.start(args.firstOrNull()?.toInt() ?: 8080)
            println("API stand-in listening at ${server.baseUrl}")
        }

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

        private fun parsePairs(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
                .groupBy({ decode(it[0]) }, { decode(it.getOrElse(1) { "" }) })

        /** Text parts become body fields (repeated names become lists); file parts go to [files]. */
        private fun parseMultipart(raw: ByteArray, contentType: String, files: MutableMap<String, Upload>): Map<String, Any?> {
            val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
            val text = String(raw, Charsets.ISO_8859_1)
            val fields = mutableMapOf<String, Any?>()
            text.split(boundary).drop(1).filter { !it.startsWith("--") }.forEach { part ->
                val head = part.substringBefore("\r\n\r\n")
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName != null) {
                    val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                    files[name] = Upload(fileName, type, content.toByteArray(Charsets.ISO_8859_1))
                } else {
                    val value = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                    fields[name] = when (val old = fields[name]) {
                        null -> value
                        is List<*> -> old + value
                        else -> listOf(old, value)
                    }
                }
            }
            return fields
        }
    }
}
