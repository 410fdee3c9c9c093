// Stand-in for the Rive renderer's state machine instance (app.rive:rive-android), which runs a
// state machine of a .riv file: it only keeps the inputs by name.
package app.rive.runtime.kotlin.core

class StateMachineInstance(val name: String) {
    /** The inputs set or asked for so far, by name. */
    val inputs = mutableMapOf<String, SMIInput>()

    /**
     * The input [name]. The stand-in reads no .riv file, so it knows an input once it is set or
     * asked for; one asked for before being set is a number input at 0, as a new number input starts.
     */
    fun input(name: String): SMIInput = inputs.getOrPut(name) { SMINumber(name) }
}
