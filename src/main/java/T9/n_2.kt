package T9

/** find(input): the first match in [input]; null when there is none. */
fun Regex.a(input: String): MatchResult? = find(input)
