@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package na

