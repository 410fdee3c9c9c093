/*
 * A fun interface, so a Double-to-Double lambda can serve as a curve.
 */
package app.color

/** A transfer curve of a color space: one channel value in, one out. */
public fun interface DoubleFunction {
  public fun compute(x: Double): Double
}
