package formatcore

import kotlinx.datetime.internal.format.AppendableFormatStructure

/**
 * A new, empty format structure (kotlinx-datetime's AppendableFormatStructure). [mask] and
 * [marker] are the arguments R8's default-constructor call carries; not read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun <T> FormatAccumulator(mask: Int, marker: Boolean): AppendableFormatStructure<T> = AppendableFormatStructure()
