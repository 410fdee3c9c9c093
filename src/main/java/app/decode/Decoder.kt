/*
 * One suspend decode call per source; callers must handle a null result.
 */
package app.decode

/** Decodes one image source (Coil's Decoder, giving this package's [DecodeResult]). */
internal interface Decoder {
    suspend fun decode(): DecodeResult?
}
