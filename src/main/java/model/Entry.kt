package model

/** An item of a list whose row opens it by its key. */
typealias Entry = app.screen.Entry
