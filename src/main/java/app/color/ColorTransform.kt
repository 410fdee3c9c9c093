/*
 * Builds one 3x3 matrix that maps linear RGB in the source space to linear RGB in the destination
 * space. When the white points differ, each side is adapted through the reference white. transform
 * linearizes with the source, applies the matrix, then re-encodes with the destination and packs
 * the result.
 */
package app.color

import app.graphics.ColorUtils
import app.graphics.ColorValue

public class ColorTransform(
  public val source: ColorSpaceRgb,
  public val destination: ColorSpaceRgb,
) : ColorAdapter(destination, source, destination, null) {
  public val matrix: FloatArray

  init {
    var r = destination.inverseTransform
    var s = source.transform
    // When the white points match, no adaptation is needed, and the matrix is the destination's
    // inverse transform times the source's transform.
    matrix = if (isSameWhitePoint(source.whitePoint, destination.whitePoint)) {
      multiply3x3(r, s)
    } else {
      val so = source.whitePoint.toXyz()
      val o = destination.whitePoint.toXyz()
      // Adapt each side to the reference white point before combining the matrices
      if (!isSameWhitePoint(source.whitePoint, referenceWhitePoint)) {
        // copyOf hands chromaticAdaptation a fresh array, so any change it makes leaves
        // referenceWhitePointXyz untouched.
        s = multiply3x3(
          chromaticAdaptation(Adaptation.standard.transform, so, referenceWhitePointXyz.copyOf()),
          s,
        )
      }
      if (!isSameWhitePoint(destination.whitePoint, referenceWhitePoint)) {
        r = inverse3x3(
          multiply3x3(
            chromaticAdaptation(Adaptation.standard.transform, o, referenceWhitePointXyz.copyOf()),
            destination.transform,
          )
        )
      }
      multiply3x3(r, s)
    }
  }

  override fun transform(color: Long): Long {
    var r = ColorValue.red(color)
    var g = ColorValue.green(color)
    var b = ColorValue.blue(color)
    val a = ColorValue.alpha(color)
    val rEotf = source.linearizer
    r = rEotf.compute(r.toDouble()).toFloat()
    g = rEotf.compute(g.toDouble()).toFloat()
    b = rEotf.compute(b.toDouble()).toFloat()
    // The matrix is read column-major: red output uses entries 0, 3 and 6. Alpha skips both the
    // curves and the matrix.
    val ro = r * matrix[0] + g * matrix[3] + b * matrix[6]
    val go = r * matrix[1] + g * matrix[4] + b * matrix[7]
    val bo = r * matrix[2] + g * matrix[5] + b * matrix[8]

    val rOotfInv = destination.encoder
    return ColorUtils.pack(
      rOotfInv.compute(ro.toDouble()).toFloat(),
      rOotfInv.compute(go.toDouble()).toFloat(),
      rOotfInv.compute(bo.toDouble()).toFloat(),
      a,
      destination,
    )
  }
}
