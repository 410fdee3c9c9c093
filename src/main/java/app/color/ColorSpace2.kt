/*
 * An abstract color space identified by a name, a model and an id, all checked at construction.
 * Subclasses supply component ranges, packing, linearization and conversion. Equality and hashing
 * depend only on name, model and id.
 */
package app.color

public abstract class ColorSpace(
  public val name: String,
  public val model: ColorModel,
  /** The id of this color space, between -1 and 63. */
  public val id: Int,
) {
  init {
    if (name.isEmpty()) {
      throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
    }
    // The bounds are inclusive: -1 and 63 pass, while -2 or 64 throw.
    if (id < -1 || id > 63) {
      throw IllegalArgumentException("The id must be between -1 and 63")
    }
  }

  public abstract fun getMinValue(component: Int): Float
  public abstract fun getMaxValue(component: Int): Float
  public open fun isWideGamut(): Boolean = false

  public abstract fun packRgb(r: Float, g: Float, b: Float): Long

  public abstract fun toLinear(r: Float, g: Float, b: Float): Float

  public abstract fun convert(
    r: Float,
    g: Float,
    b: Float,
    alpha: Float,
    destination: ColorSpace,
  ): Long

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The runtime classes must match exactly, so two different subclasses with the same name,
    // model and id are never equal.
    if (other == null || javaClass != other.javaClass) return false
    other as ColorSpace
    if (id != other.id || name != other.name) return false
    return model == other.model
  }

  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + model.hashCode()
    result = 31 * result + id
    return result
  }

  public final override fun toString(): String =
    "$name (id=$id, model=$model)"
}
