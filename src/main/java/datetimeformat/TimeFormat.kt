package datetimeformat

/** kotlinx-datetime's LocalTimeFormat (a built time format); internal to the library. */
internal typealias TimeFormat = kotlinx.datetime.format.LocalTimeFormat
