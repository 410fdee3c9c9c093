package datetimeformat

/** kotlinx-datetime's builder of a time format (DateTimeFormatBuilder.WithTime). */
typealias TimeFormatBuilder = kotlinx.datetime.format.DateTimeFormatBuilder.WithTime
