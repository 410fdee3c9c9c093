package C4

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource

/** Compose resources' string functions (StringResourcesKt) and Compose's border, merged under one shrunk name. */
object f_2 {
    /** stringResource(resource), called with the caller's composer. */
    @JvmStatic
    fun N(resource: StringResource, composer: Composer): String = Support.stringResource(resource, composer)

    /** border(width, color, shape): the width in dp, the colour packed. */
    @JvmStatic
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** dateTime.format(format) (kotlinx-datetime's LocalDateTime.format). */
fun f_2.v(dateTime: kotlinx.datetime.LocalDateTime, format: kotlinx.datetime.format.DateTimeFormat<kotlinx.datetime.LocalDateTime>): String =
    format.format(dateTime)
