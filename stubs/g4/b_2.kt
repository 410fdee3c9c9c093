// Stand-in for the holder compiled code hands to requestReview (com.google.android.play:review-ktx):
// [b] is the review manager implementation.
package g4

class b_2(@JvmField val b: Any?)
