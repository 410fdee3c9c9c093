package app.items

/** An element put into a list by index: any object. */
typealias ListItem = Any
