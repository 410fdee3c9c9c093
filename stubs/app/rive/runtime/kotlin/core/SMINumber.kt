// Stand-in for the Rive renderer's number input of a state machine (app.rive:rive-android).
package app.rive.runtime.kotlin.core

class SMINumber(name: String) : SMIInput(name) {
    var value: Float = 0f
}
