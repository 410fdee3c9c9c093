// Stand-in for the Rive renderer's boolean input of a state machine (app.rive:rive-android).
package app.rive.runtime.kotlin.core

class SMIBoolean(name: String) : SMIInput(name) {
    var value: Boolean = false
}
