/*
 * Hands out the Render phase of Ktor's request pipeline, straight from Ktor.
 */
package app.http.request

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of Ktor's request pipeline (HttpRequestPipeline.Phases). */
object RequestPhases {
    val renderPhase: PipelinePhase get() = HttpRequestPipeline.Render
}
