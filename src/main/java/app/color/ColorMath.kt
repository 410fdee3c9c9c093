/*
 * Matrix arithmetic for white-point adaptation: multiply3x3 and inverse3x3 are the building
 * blocks, and chromaticAdaptation joins them with a matrix-vector product into inverse(M) x
 * diag(ratios) x M. toXyz turns a chromaticity into the XYZ form with Y = 1 that
 * chromaticAdaptation takes.
 */
package app.color

import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.WhitePoint
import kotlin.math.abs

// The 3x3 matrix helpers of Compose's color spaces, which are internal there. Matrices are
// column-major FloatArrays of 9.

/** The white point colors are converted through, CIE D50. */
public val referenceWhitePoint: WhitePoint = Illuminant.D50

/** [referenceWhitePoint] in XYZ. */
public val referenceWhitePointXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

/** This white point in XYZ, with Y = 1. */
public fun WhitePoint.toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)

/** True when both white points have the same chromaticity, within 1e-3. */
public fun isSameWhitePoint(a: WhitePoint, b: WhitePoint): Boolean {
  // The same instance skips the arithmetic; otherwise a difference under 1e-3 on both x and y
  // counts as equal.
  if (a === b) return true
  return abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f
}

/** The product [lhs] x [rhs]. */
public fun multiply3x3(lhs: FloatArray, rhs: FloatArray): FloatArray {
  val r = FloatArray(9)
  for (column in 0 until 3) {
    for (row in 0 until 3) {
      // Entry (row, column) lives at column * 3 + row, so this is a row of lhs dotted with a
      // column of rhs.
      r[column * 3 + row] =
        lhs[row] * rhs[column * 3] + lhs[3 + row] * rhs[column * 3 + 1] + lhs[6 + row] * rhs[column * 3 + 2]
    }
  }
  return r
}

/** The inverse of [m]. */
public fun inverse3x3(m: FloatArray): FloatArray {
  val a = m[0]
  val b = m[3]
  val c = m[6]
  val d = m[1]
  val e = m[4]
  val f = m[7]
  val g = m[2]
  val h = m[5]
  val i = m[8]
  // Cofactors of the first row (a, b, c); they expand det and, divided by it, form the inverse's
  // first column. A zero det yields infinities or NaN, since float division does not throw.
  val xA = e * i - f * h
  val yA = f * g - d * i
  val zA = d * h - e * g
  val det = a * xA + b * yA + c * zA
  return floatArrayOf(
    xA / det, yA / det, zA / det,
    (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
    (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det,
  )
}

/**
 * The matrix adapting XYZ colors under [srcWhitePoint] to [dstWhitePoint] (both XYZ) with the
 * adaptation [matrix]. Both white point arrays are overwritten with their cone responses.
 */
public fun chromaticAdaptation(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
  val srcLms = multiply3x3Float3(matrix, srcWhitePoint)
  val dstLms = multiply3x3Float3(matrix, dstWhitePoint)
  val lms = floatArrayOf(dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2])
  // diag(lms) x matrix
  val scaled = FloatArray(9) { lms[it % 3] * matrix[it] }
  // Back from cone space to XYZ: inverse(matrix) x diag(lms) x matrix.
  return multiply3x3(inverse3x3(matrix), scaled)
}

/** [lhs] x the vector [rhs], written into [rhs], which is returned. */
private fun multiply3x3Float3(lhs: FloatArray, rhs: FloatArray): FloatArray {
  // The inputs are copied first because the results are written into the same array.
  val r0 = rhs[0]
  val r1 = rhs[1]
  val r2 = rhs[2]
  rhs[0] = lhs[0] * r0 + lhs[3] * r1 + lhs[6] * r2
  rhs[1] = lhs[1] * r0 + lhs[4] * r1 + lhs[7] * r2
  rhs[2] = lhs[2] * r0 + lhs[5] * r1 + lhs[8] * r2
  return rhs
}
