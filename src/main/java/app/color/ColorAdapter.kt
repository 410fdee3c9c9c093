package app.color

/**
 * Converts packed colors of one color space into another (Compose's Connector): [from] and [to]
 * are the spaces the colors are in, [transformSpace] the one the conversion works through, and
 * [transformMatrix] a precomputed matrix, when there is one.
 */
public abstract class ColorAdapter(
  public val from: ColorSpace,
  public val to: ColorSpace,
  public val transformSpace: ColorSpace,
  public val transformMatrix: FloatArray?,
) {
  /** [color], packed as Compose packs a Color, converted and packed in the destination space. */
  public abstract fun transform(color: Long): Long
}
