// Stand-in for the Facebook SDK's access token (com.facebook.android:facebook-core). The token
// string carries the profile that Facebook's Graph API would answer for it (id, and the e-mail
// when the user shared it), base64url-encoded after the usual "EAA" prefix.
package com.facebook

/**
 * Only the token and user id are kept, while the SDK's token also holds permissions and expiry.
 */
class AccessToken(val token: String, val userId: String)
