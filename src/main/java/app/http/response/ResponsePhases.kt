package app.http.response

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of Ktor's response pipelines. */
object ResponsePhases {
    /** HttpResponsePipeline.Parse, where the default transformers turn the body into the asked type. */
    val parsePhase: PipelinePhase get() = HttpResponsePipeline.Parse

    /** HttpReceivePipeline.Before, where SaveBody saves the body of each response. */
    val afterPhase: PipelinePhase get() = HttpReceivePipeline.Before
}
