@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.concat

/** Compose UI's clip modifiers (ClipKt) and kotlinx-datetime's parser concatenation, merged under one shrunk name. */
object i {
    /** modifier.clip(shape). */
    @JvmStatic
    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** modifier.clipToBounds(). */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** One parser structure that runs [structures] one after the other (concat). */
    @JvmStatic
    fun q(structures: List<ParserStructure<Any?>>): ParserStructure<Any?> = structures.concat()
}
