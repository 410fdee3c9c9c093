// Stand-in for the Rive renderer's CDN asset loader (app.rive:rive-android), which downloads the
// assets a .riv file refers to: only its download callback is here, under its shrunk name.
package app.rive.runtime.kotlin.core

class CDNAssetLoader {
    companion object {
        /** Hands the downloaded [bytes] to [asset]. */
        @JvmStatic
        fun c(asset: FileAsset, bytes: ByteArray): Boolean = asset.decode(bytes)
    }
}
