/*
 * Supplies the low-level helpers this package uses to drive Compose by hand. setNodeProperty
 * writes a property onto the node being emitted and uses the composer's slot to skip unchanged
 * values. compiledComposable retypes a composable lambda to the function shape that takes the
 * composer and flags. The updateChangedFlags extension rewrites the flags handed back when a
 * restart scope reruns.
 */
package W

/** Compose's node Updater in compiled form. */
object ComposeSupport {
    /** Updater.set: applies [value] to the current node with [block] when it is new or changed. */
    @JvmStatic
    fun setNodeProperty(block: Function2<Any?, Any?, Unit>, composer: Composer, value: Any?) {
        // While inserting, the slot holds nothing yet, so the value is always applied; otherwise
        // it is applied only when it differs, by equals, from the value stored last time.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The value is stored before applying so the next composition compares against it;
            // without this step it would be reapplied on every pass.
            composer.updateRememberedValue(value)
            // apply queues block for the applier, which later runs it with the current node as the
            // first argument and value as the second.
            composer.apply<Any?, Any?>(value) { block(this, it) }
        }
    }
}

/**
 * A composable lambda as the function it compiles to, which takes the composer and the changed
 * flags after the lambda's own parameters. (A plain cast would check the lambda's declared arity.)
 */
@Suppress("UNCHECKED_CAST")
fun <F> compiledComposable(lambda: Any): F = lambda as F

/**
 * The changed flags a restart lambda passes back to its composable: each argument's "same" bit
 * (the high bit of its pair) becomes "static" (both bits), as Compose's updateChangedFlags does.
 */
fun ComposeSupport.updateChangedFlags(flags: Int): Int {
    // Each argument owns three bits starting at bit 1, so bit 0 lies outside every slot; this mask
    // picks the lowest bit of each slot, bits 1, 4, 7 up to 28.
    val lowBits = flags and 0b001_001_001_001_001_001_001_001_001_001_0
    // This mask picks the next bit up in each slot: bits 2, 5, 8 up to 29.
    val highBits = flags and (0b001_001_001_001_001_001_001_001_001_001_0 shl 1)
    // Everything else passes through untouched, including bit 0 and the third bit of each slot.
    val otherBits = flags and (0b001_001_001_001_001_001_001_001_001_001_0 or (0b001_001_001_001_001_001_001_001_001_001_0 shl 1)).inv()
    // Traced per slot: flags 4 (high bit only) gives 0 or 2 or 0, which is 2, so the bit moves
    // down. Flags 6 (both bits) gives 2 or 2 or 4, which is 6, unchanged. Flags 2 stays 2, and
    // flags 1 stays 1 through otherBits.
    return otherBits or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
