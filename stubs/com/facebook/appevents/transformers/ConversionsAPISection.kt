// Stand-in for the Facebook SDK's ConversionsAPISection (com.facebook.android:facebook-core): the
// section of a Conversions API event (user data, app data, custom data, custom events) a field goes to.
package com.facebook.appevents.transformers

/**
 * Declares no constants, unlike the SDK's enum.
 */
enum class ConversionsAPISection
