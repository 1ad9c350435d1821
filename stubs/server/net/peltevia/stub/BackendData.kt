/*
 * The backend stand-in's state: one JSON array per kind of record (users, units, ...), seeded from
 * stubs/server/data/<kind>.json and changed in memory by the operations.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

class BackendData {
    private val tables = HashMap<String, JsonArray>()
    private val tokens = HashMap<String, Long>()

    /** Reads every seed file again, dropping what the operations changed. */
    fun load() {
        tables.clear()
        tokens.clear()
        val dir = File(System.getProperty("peltevia.stub.data", "stubs/server/data"))
        dir.listFiles { f -> f.name.endsWith(".json") }?.forEach { file ->
            tables[file.name.removeSuffix(".json")] = JsonParser.parseString(file.readText()).asJsonArray
        }
    }

    fun table(name: String): JsonArray = tables.getOrPut(name) { JsonArray() }

    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    fun find(name: String, predicate: (JsonObject) -> Boolean): JsonObject? = rows(name).firstOrNull(predicate)

    /** A new number for a record of this table, one above the highest in use. */
    fun nextSeq(name: String, key: String): Long = (rows(name).maxOfOrNull { it.get(key)?.asLong ?: 0L } ?: 0L) + 1

    fun issueToken(userSeq: Long): String = UUID.randomUUID().toString().also { tokens[it] = userSeq }

    fun userByToken(token: String): JsonObject? =
        tokens[token]?.let { seq -> find("users") { it.get("user_seq").asLong == seq } }
}
