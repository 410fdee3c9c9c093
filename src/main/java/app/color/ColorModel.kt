package app.color

/** The component model of a color space (RGB, XYZ, Lab, CMYK), Compose's ColorModel. */
public typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
