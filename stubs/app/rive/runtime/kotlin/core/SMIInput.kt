// Stand-in for the Rive renderer's state machine input (app.rive:rive-android).
package app.rive.runtime.kotlin.core

abstract class SMIInput(val name: String)
