package session

typealias SessionState = app.auth.SessionState
