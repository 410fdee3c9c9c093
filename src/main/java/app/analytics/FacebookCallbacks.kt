package app.analytics

// The Facebook SDK's callback registry under the names the merged lambdas give it.

/** The SDK's CallbackManager implementation, holding the callbacks by request code. */
internal typealias CallbackManager = com.facebook.CallbackManagerImpl

/** The request codes of the SDK's screens. */
internal typealias RequestCodeType = com.facebook.CallbackManagerImpl.RequestCodeOffset

/** The request code of this screen. */
internal fun RequestCodeType.requestCode(): Int = toRequestCode()
