package regex

/** A regex match (Kotlin's MatchResult; on the JVM a MatcherMatchResult over a Matcher). */
typealias MatcherResult = MatchResult

/** The java.util.regex match behind [this] (MatcherMatchResult's private matcher). */
val MatchResult.matcher: java.util.regex.MatchResult
    get() = javaClass.getDeclaredField("matcher").apply { isAccessible = true }.get(this) as java.util.regex.MatchResult
