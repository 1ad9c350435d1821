/*
 * Stand-in for the app's backend (a server this machine does not have). It speaks the app's
 * protocol (see ApiManager and NetworkManager): one POST endpoint, the operation named by the
 * Peltevia-Method header, a JSON map body, and the reply {result, success, data:{item, list},
 * desc, errcd}. Each area of the app registers its operations (the *Handlers files); they work on
 * the state in BackendData, seeded from the JSON files in stubs/server/data and kept in memory.
 * It listens on 127.0.0.1 only.
 */
package net.peltevia.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** One request as the server received it. */
class Call(
    val method: String,
    /** The host the app addressed, as the first path segment (e.g. api.service-a.example). */
    val host: String,
    val headers: Map<String, String>,
    val body: JsonObject,
    val data: BackendData,
) {
    fun string(key: String): String? = body.get(key)?.takeUnless { it.isJsonNull }?.asString
    fun long(key: String): Long? = body.get(key)?.takeUnless { it.isJsonNull }?.asLong
    fun int(key: String): Int? = body.get(key)?.takeUnless { it.isJsonNull }?.asInt
    fun bool(key: String): Boolean? = body.get(key)?.takeUnless { it.isJsonNull }?.asBoolean

    /** The user whose session token the request carries; without one the call is refused. */
    fun user(): JsonObject = headers["Peltevia-Token"]?.let { data.userByToken(it) } ?: throw Refused("check.login", "login required")
}

/** An operation's refusal, answered as {success:false, errcd, desc}. */
class Refused(val code: String, val desc: String) : RuntimeException(desc)

object Reply {
    fun item(item: Any?): JsonObject = envelope(JsonObject().apply { add("item", Gson().toJsonTree(item)) })
    fun list(list: Any?): JsonObject = envelope(JsonObject().apply { add("list", Gson().toJsonTree(list)) })
    fun ok(): JsonObject = envelope(JsonObject())

    private fun envelope(data: JsonObject) = JsonObject().apply {
        addProperty("result", true)
        addProperty("success", true)
        add("data", data)
        addProperty("desc", "")
    }

    fun error(code: String, desc: String) = JsonObject().apply {
        addProperty("result", false)
        addProperty("success", false)
        addProperty("errcd", code)
        addProperty("desc", desc)
    }
}

class BackendServer private constructor(private val server: HttpServer) {
    val data = BackendData()
    val calls: MutableList<Call> = CopyOnWriteArrayList()
    private val handlers = HashMap<String, (Call) -> JsonObject>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun handle(method: String, handler: (Call) -> JsonObject) {
        handlers[method] = handler
    }

    /** The requests received for one operation, oldest first. */
    fun calls(method: String): List<Call> = calls.filter { it.method == method }

    /** Back to the seeded state, with no requests recorded. */
    fun reset() {
        data.load()
        calls.clear()
    }

    fun stop() = server.stop(0)

    private fun answer(method: String, host: String, headers: Map<String, String>, text: String): JsonElement {
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val call = Call(method, host, headers, body, data)
        calls.add(call)
        val handler = handlers[method] ?: return Reply.error("not.found.method", "unknown method $method")
        return try {
            synchronized(data) { handler(call) }
        } catch (e: Refused) {
            Reply.error(e.code, e.desc)
        }
    }

    companion object {
        /** Starts a server on a free port of 127.0.0.1 with every area's operations. */
        fun start(): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = BackendServer(http)
            backend.data.load()
            listOf<(BackendServer) -> Unit>(
                StartHandlers::register,
                AccountHandlers::register,
                MainHandlers::register,
                LessonHandlers::register,
                ConversationHandlers::register,
                VocabHandlers::register,
                PracticeHandlers::register,
                SettingsHandlers::register,
                PremiumHandlers::register,
                CommunityHandlers::register,
            ).forEach { it(backend) }
            http.createContext("/") { exchange ->
                val headers = exchange.requestHeaders.entries.associate { (k, v) -> canonical(k) to v.first() }
                val host = exchange.requestURI.path.trim('/').substringBefore('/')
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val reply = backend.answer(headers["Peltevia-Method"] ?: "", host, headers, text)
                val bytes = reply.toString().toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            http.start()
            return backend
        }

        private fun canonical(name: String) = name.split('-').joinToString("-") { part -> part.lowercase().replaceFirstChar { it.uppercase() } }
    }
}
