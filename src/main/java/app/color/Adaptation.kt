/*
 * Wraps one column-major 3x3 adaptation matrix; the companion's Bradford instance is built once
 * and shared, array included, by every caller.
 */
package app.color

/** A chromatic adaptation transform: XYZ to a cone response space, as a column-major 3x3 matrix. */
public class Adaptation(public val transform: FloatArray) {
  public companion object {
    /** The Bradford transform, the one Compose adapts white points with. */
    public val standard: Adaptation =
      Adaptation(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f))
  }
}
