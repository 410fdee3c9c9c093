package app.crash

/** Crash reporting (Firebase Crashlytics). */
typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
