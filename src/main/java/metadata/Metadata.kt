package metadata

/** Where an image source came from (Coil's ImageSource.Metadata). */
typealias Metadata = coil3.decode.ImageSource.Metadata
