package app.resources

/**
 * DrawableResourceFactory under the name CommonResources uses: index n builds the same drawable
 * resource as DrawableResourceFactory(n).
 */
class CommonEntryFactory(index: Int) : () -> Any? by DrawableResourceFactory(index)
