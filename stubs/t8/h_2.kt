// Stand-in for Compose Rich Editor's link style (RichSpanStyle.Link of com.mohamedrejeb.richeditor,
// R8's t8.h_2): a span that is a link to [b].
package t8

class h_2(@JvmField val b: String)
