/*
 * A two-argument function object whose `kind` picks the branch `invoke` runs, with `value` holding
 * the receiver or data that branch needs. The branches return the wrapped application, render
 * composables, forward HTTP headers to another instance or to a request builder, find the first
 * delimiter char or string in a text from a start index, and count and check the coroutine context
 * of a flow emission. Each branch casts `value` and both arguments to its own types, so pairing a
 * kind with the wrong value or arguments fails with a ClassCastException.
 */
package app.di

import co.garvidex.app.AndroidApp
import okhttp3.Request
import app.input.UiHelpers
import kotlin.coroutines.CoroutineContext
import La.a
import Q2.i
import W.Z
import W9.b
import aa.b
import app.input.TextContent

class DiDefinitionLambda(
	@JvmField val value: Any?,
	@JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
	constructor(koin: org.koin.core.registry.InstanceRegistry, kind: Int) : this(koin as Any, 1)
	constructor(text: String, kind: Int) : this(text as Any, 9)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val b = value

		return run {
			when (kind) {
				0 -> b as AndroidApp
				1 -> {
					La.a_2.a(b as org.koin.core.registry.InstanceRegistry, p1 as androidx.compose.runtime.Composer, W.d_2.Z(49))
					Unit
				}
				2 -> {
					// Merges header values, skipping Content-Length and Content-Type
					val key = p1 as String
					val values = p2 as List<String>
					// Both length and type headers are dropped here. Keys in the set get one
					// nested call per value; other keys get a single joined call, e.g. Cookie
					// ["a=1","b=2"] gives "a=1; b=2" and Accept ["x","y"] gives "x,y".
					if ("Content-Length" != key && "Content-Type" != key) {
						val block = b as DiDefinitionLambda
						if (M8.m_2.a.contains(key)) {
							for (headerValue in values) {
								block.invoke(key, headerValue)
							}
						} else {
							val separator = if ("Cookie" == key) "; " else ","
							block.invoke(key, values.joinToString(separator))
						}
					}
					Unit
				}
				3 -> {
					val key = p1 as String
					val headerValue = p2 as String
					// Adds one name and value per call, so repeated keys add repeated headers
					// rather than replacing.
					if (key != "Content-Length") {
						(b as Request.Builder).addHeader(key, headerValue)
					}
					Unit
				}
				4 -> {
					// A match on a single char always has length 1, so the result is (index, 1),
					// or null when no char occurs at or after the start index.
					val index = (p1 as CharSequence).indexOfAny(b as CharArray, p2 as Int, false)
					if (index >= 0) Pair(index, 1) else null
				}
				5 -> {
					// Finds the first of the strings at or after the start index
					val sequence = p1 as CharSequence
					val startIndex = p2 as Int
					val strings: Collection<String> = b as List<String>
					val found: Pair<Int, String>? = run find@{
						// With one candidate, a plain indexOf from the start index is enough.
						if (strings.size == 1) {
							val string = strings.single()
							val index = sequence.indexOf(string, startIndex, false)
							return@find if (index >= 0) Pair(index, string) else null
						}
						// The range includes the text length, so an empty candidate can still
						// match at the end, and a negative start is clamped to 0.
						val indices = IntRange(startIndex.coerceAtLeast(0), sequence.length)
						if (sequence is String) {
							for (index in indices) {
								// At each index the earliest candidate in list order wins, e.g.
								// text "a,b;c" with [";", ","] from 0 yields (1, ",").
								val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
								if (matching != null) return@find Pair(index, matching)
							}
						} else {
							for (index in indices) {
								val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
								if (matching != null) return@find Pair(index, matching)
							}
						}
						null
					}
					// Turns the matched string into its length, so the caller gets the same
					// (index, length) shape as the char branch.
					if (found != null) Pair(found.first, found.second.length) else null
				}
				6 -> {
					// Checks that an emission comes from the collecting coroutine
					var count = p1 as Int
					val element = p2 as CoroutineContext.Element
					val key = element.key
					val collectElement = (b as kotlinx.coroutines.flow.internal.SafeCollector<*>).b.get(key)
					if (key === kotlinx.coroutines.Job.Key.b) {
						val collectJob = collectElement as W9.i0_2?
						var job = element as W9.i0_2?
						var emissionParentJob: W9.i0_2? = null
						while (job != null) {
							// Walks up parents only while the job is a kotlinx.coroutines.internal.ScopeCoroutine<*> and not the
							// collector's own job.
							if (job === collectJob || job !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
								emissionParentJob = job
								break
							}
							val parentHandle = W9.u0_2.b.get(job) as W9.q_2?
							job = parentHandle?.parent
						}
						// Reached when the walk ends on a job other than the collector's,
						// including null versus a non-null job.
						if (emissionParentJob !== collectJob) {
							throw IllegalStateException(
								"Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
									emissionParentJob + ", expected child of " + collectJob +
									".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
							)
						}
						// The job counts only when the collector's context has one.
						if (collectJob != null) {
							count++
						}
					} else if (element !== collectElement) {
						count = Int.MIN_VALUE
					} else {
						count++
					}
					count
				}
				7 -> {
					(b as io.ktor.client.request.HttpRequestBuilder).headers.i(p1 as String, p2 as List<String>)
					Unit
				}
				8 -> {
					(b as io.ktor.util.StringValuesBuilder).i(p1 as String, p2 as List<String>)
					Unit
				}
				else -> {
					// Kind 9 and any kind not listed above land here.
					UiHelpers.TextContent(b as String, p1 as androidx.compose.runtime.Composer, W.d_2.Z(1))
					Unit
				}
			}
		}
	}

}
