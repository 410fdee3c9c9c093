package ja

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.AppendableFormatStructure

/** actualBuilder: the structure the builder appends to. */
internal fun AbstractDateTimeFormatBuilder<Any?, *>.a(): AppendableFormatStructure<Any?> = actualBuilder

/** createEmpty(): a new builder of the same kind. */
@Suppress("UNCHECKED_CAST")
internal fun AbstractDateTimeFormatBuilder<Any?, *>.r(): AbstractDateTimeFormatBuilder<Any?, *> = createEmpty() as AbstractDateTimeFormatBuilder<Any?, *>

/** The formats the structure holds so far (its list, as its build gives it). */
internal val AppendableFormatStructure<Any?>.a: List<kotlinx.datetime.internal.format.NonConcatenatedFormatStructure<Any?>>
    get() = build().formats

/** add(format). */
internal fun AppendableFormatStructure<Any?>.b(format: kotlinx.datetime.internal.format.FormatStructure<Any?>) = add(format)
