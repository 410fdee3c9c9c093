// Stand-in for the Facebook SDK's ConversionsAPICustomEventField (com.facebook.android:facebook-core):
// a field of a custom app event as the Conversions API names it.
package com.facebook.appevents.transformers

/**
 * Declares no constants, unlike the SDK's enum.
 */
enum class ConversionsAPICustomEventField
