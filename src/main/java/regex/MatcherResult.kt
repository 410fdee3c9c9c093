package regex

/** The java.util.regex match behind [this] (MatcherMatchResult's private matcher). */
val MatchResult.matcher: java.util.regex.MatchResult
    get() = javaClass.getDeclaredField("matcher").apply { isAccessible = true }.get(this) as java.util.regex.MatchResult
