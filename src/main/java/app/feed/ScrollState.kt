package app.feed

/** The feed's name for its rewards header. */
typealias ScrollState = app.rewards.RewardState
