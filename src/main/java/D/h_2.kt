package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Compose's LazyListScope under its shrunk name. */
typealias h_2 = LazyListScope

/** items(count, key, contentType, itemContent): [count] items, the content of each by index. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.o(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: Any,
) = items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
