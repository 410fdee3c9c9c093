package app.mapper

typealias ImageSource = ImageRefs
