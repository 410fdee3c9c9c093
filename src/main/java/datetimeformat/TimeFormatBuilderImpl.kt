/*
 * A time-format builder that appends every time field to one shared structure.
 */
package datetimeformat

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.AbstractWithTimeBuilder
import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.datetime.internal.format.FormatStructure

/**
 * The builder of a time format over [actualBuilder], as kotlinx-datetime's LocalTimeFormat.Builder
 * (private to the library) is: each field is appended to the structure.
 */
internal class TimeFormatBuilderImpl(
    override val actualBuilder: AppendableFormatStructure<TimeFieldContainer>,
) : AbstractDateTimeFormatBuilder<TimeFieldContainer, TimeFormatBuilderImpl>, AbstractWithTimeBuilder {
    /**
     * The time-field methods inherited from AbstractWithTimeBuilder end here, so fields land in
     * the structure in call order.
     */
    override fun addFormatStructureForTime(structure: FormatStructure<TimeFieldContainer>) {
        actualBuilder.add(structure)
    }

    /**
     * A fresh builder with its own empty structure, so nested parts never write into this one.
     */
    override fun createEmpty(): TimeFormatBuilderImpl = TimeFormatBuilderImpl(AppendableFormatStructure())
}
