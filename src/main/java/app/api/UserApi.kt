package app.api

/** The Koin setup's name for the session state (PopupRepository's interface, which the receiver and AuthManager ask for). */
typealias UserApi = app.auth.SessionState
