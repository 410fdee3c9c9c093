package e0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose runtime's composable lambda (ComposableLambdaImpl) under its shrunk name: [block] under
 * [key], its reads tracked when [tracked].
 */
fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** Compose runtime's ComposableLambda, as compiled code types a content lambda, under its shrunk name. */
typealias a_2 = ComposableLambda

/** invoke(p1, composer, changed): runs the one-parameter lambda in [composer]. */
fun ComposableLambda.d(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(p1, composer, changed)
