package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import W.compiledComposable

/** items(count, key, contentType, itemContent): [count] items, the content of each by index. */
fun LazyListScope.o(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: Any,
) = items(count, key, contentType, compiledComposable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
