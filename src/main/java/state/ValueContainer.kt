package state

/**
 * The object AppInitializer(18) makes, a new one per call. Nothing in the tree reads it, so it
 * has no members.
 */
class ValueContainer
