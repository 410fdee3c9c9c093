package attributes

/** Ktor's CaseInsensitiveString (the keys of its case-insensitive maps); internal to ktor-utils. */
internal typealias CaseInsensitiveKey = io.ktor.util.CaseInsensitiveString
