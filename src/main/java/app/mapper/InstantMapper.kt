package app.mapper

typealias InstantMapper = app.datetime.InstantUtils
