package app.model

import app.home.HomeUiState

/** The home header's counts: the balance and the unread notifications (HomeUiState). */
typealias UserStats = HomeUiState

/** The balance, shown in coins. */
val UserStats.coins: Int get() = balance

/** The unread notifications, counted on the bell. */
val UserStats.tickets: Int get() = unreadNotificationsCount
