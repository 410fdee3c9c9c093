package T9

/** Kotlin's MatchGroupCollection under its shrunk name. */
typealias j_2 = MatchGroupCollection

/** get(index): the group at [index]; null when it matched nothing. */
fun MatchGroupCollection.i(index: Int): MatchGroup? = get(index)
