package app.mapper

/** The Koin setup's name for the gender mapping of the profile form. */
typealias SurveyMapper = GenderMapper
