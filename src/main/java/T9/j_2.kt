package T9

/** get(index): the group at [index]; null when it matched nothing. */
fun MatchGroupCollection.i(index: Int): MatchGroup? = get(index)
