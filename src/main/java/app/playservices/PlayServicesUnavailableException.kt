package app.playservices

/** Thrown when Google Play services is missing or too old; errorCode is the ConnectionResult code. */
typealias PlayServicesUnavailableException = com.google.android.gms.common.GooglePlayServicesNotAvailableException
