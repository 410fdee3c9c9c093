package app.model

/** The withdrawal amount screen's name for the bonus summary. */
typealias Balance = app.summary.BonusSummary
