package app.data

/** An offer's reward state, as TwoArgDispatcher's kind 4 names it. */
typealias DataItem = app.rewards.RewardState
