// Stand-in for the Rive renderer's file asset (app.rive:rive-android), an image, font or audio
// file a .riv file refers to: it keeps the bytes it is given instead of decoding them.
package app.rive.runtime.kotlin.core

open class FileAsset {
    var bytes: ByteArray? = null
        private set

    /** Takes [bytes] as the asset's contents. */
    fun decode(bytes: ByteArray): Boolean {
        this.bytes = bytes
        return true
    }
}
