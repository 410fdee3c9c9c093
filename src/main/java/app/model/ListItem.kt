package app.model

/** An element of a list (app.items.ListItem). */
typealias ListItem = app.items.ListItem
