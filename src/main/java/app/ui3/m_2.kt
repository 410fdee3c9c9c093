package app.ui3

import androidx.compose.runtime.Composer
import java.nio.charset.CharsetEncoder
import kotlinx.coroutines.flow.Flow

/** UiHelper under its shrunk name, with the members its callers call under their shrunk names. */
typealias m_2 = UiHelper

/** encodeToBytes. */
fun UiHelper.Companion.R(encoder: CharsetEncoder, input: String, start: Int, end: Int): ByteArray =
    encodeToBytes(encoder, input, start, end)

/** collectEffect: runs [block] for each value of [flow], called with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun UiHelper.Companion.e0(flow: Flow<*>, block: () -> Any?, composer: Composer, changed: Int) =
    collectEffect(flow, block as () -> Unit, composer, changed)
