package Y2

/** The app's bonus model under its shrunk name. */
typealias Bonus = app.rewards.Bonus
