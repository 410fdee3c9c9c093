package T9

/** Kotlin's Regex under its shrunk name. */
typealias n_2 = Regex

/** find(input): the first match in [input]; null when there is none. */
fun Regex.a(input: String): MatchResult? = find(input)
