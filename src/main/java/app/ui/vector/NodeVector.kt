package app.ui.vector

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** Compose's MutableVector of modifier nodes, the stack of the node walks. */
typealias NodeVector = MutableVector<Modifier.Node>

/** An empty vector that grows from [content]. */
fun NodeVector(content: Array<Modifier.Node?>): NodeVector = MutableVector(content, 0)
