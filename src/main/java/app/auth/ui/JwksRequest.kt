/*
 * Runs on a worker thread to fetch a JSON object of keys and hand one key back to a waiting
 * thread. The body is read in full and the key is looked up by id. The waiter is woken whether the
 * lookup succeeds or fails.
 */
package app.auth.ui

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Fetches the JSON Web Key Set at [url] and puts the key [keyId] (null when absent or on failure)
 * into [result]'s value, then signals [condition] under [lock] (EncoderBase.fetchJwksKey waits on
 * it).
 */
class JwksRequest(
    private val url: URL,
    private val result: kotlin.jvm.internal.z_2,
    private val keyId: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    override fun run() {
        val connection = url.openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // optString gives "" for a missing key, and takeIf turns that into null.
            result.a = JSONObject(body).optString(keyId).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            result.a = null
        } finally {
            connection.disconnect()
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
