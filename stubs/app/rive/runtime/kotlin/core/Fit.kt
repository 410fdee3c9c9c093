// Stand-in for the Rive renderer's fit of an artboard in its view (app.rive:rive-android).
package app.rive.runtime.kotlin.core

enum class Fit { FILL, CONTAIN }
