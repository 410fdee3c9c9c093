/*
 * Models an RGB space by its XYZ matrix, its transfer curves and one value range shared by all
 * channels; inverseTransform is inverted once at construction, and linearizer and encoder delegate
 * to RangeLambda wrappers built over this space.
 */
package app.color

import androidx.compose.ui.graphics.colorspace.WhitePoint

/**
 * An RGB color space: [transform] takes linear RGB to XYZ under [whitePoint] (a column-major 3x3
 * matrix), [rawLinearizer] turns encoded channel values into linear ones and [rawEncoder] does the
 * reverse; channel values range over [min]..[max].
 */
public abstract class ColorSpaceRgb(
  name: String,
  public val whitePoint: WhitePoint,
  public val transform: FloatArray,
  public val rawLinearizer: DoubleFunction,
  public val rawEncoder: DoubleFunction,
  public val min: Float,
  public val max: Float,
  id: Int,
) : ColorSpace(name, ColorModel.Rgb, id) {
  /** XYZ to linear RGB, the inverse of [transform]. */
  public val inverseTransform: FloatArray = inverse3x3(transform)

  /**
   * Kind 0 backs linearizer and kind 1 backs encoder.
   */
  private val clampedLinearizer = RangeLambda(this, 0)
  private val clampedEncoder = RangeLambda(this, 1)

  /** [rawLinearizer] with its input held within [min]..[max]. */
  public val linearizer: DoubleFunction = DoubleFunction { clampedLinearizer(it) }

  /** [rawEncoder] with its output held within [min]..[max]. */
  public val encoder: DoubleFunction = DoubleFunction { clampedEncoder(it) }

  /**
   * Every component shares min..max, whatever index is asked for.
   */
  override fun getMinValue(component: Int): Float = min

  override fun getMaxValue(component: Int): Float = max
}
