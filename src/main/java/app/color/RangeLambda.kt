package app.color

import app.math.clamp

class RangeLambda(private val owner: ColorSpaceRgb, private val kind: Int) : (Double) -> Double {
    public override fun invoke(x: Double): Double {
        // Kind 0 selects the linearizer path. Every other value selects the encoder path.
        when (this.kind) {
            // Clamp the input to the owner's range, then apply the raw linearizer
            0 -> return owner.rawLinearizer.compute(clamp(x, owner.min, owner.max))
            // Apply the raw encoder, then clamp the result to the owner's range
            else -> return clamp(owner.rawEncoder.compute(x), owner.min, owner.max)
        }
    }
}
