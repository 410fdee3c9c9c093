package datetimeformat

/** kotlinx-datetime's LocalDateFormat.Builder; internal to the library. */
internal typealias DateFormatBuilderImpl = kotlinx.datetime.format.LocalDateFormat.Builder
