/*
 * Pushes a label and four boolean inputs of the Main state machine into a RiveButtonView; Shine is
 * set true on every call, while the other three follow the constructor flags.
 */
package app.ui.components

class RiveStateSetter(
    @JvmField val text: String,
    @JvmField val isPlaying: Boolean,
    @JvmField val isCompleted: Boolean,
    @JvmField val isUnlocked: Boolean
) : (RiveButtonView) -> Unit {
    override fun invoke(view: RiveButtonView) {
        view.setTextRunValue("Label", text)
        view.setBooleanState("Main", "Shine", true)
        view.setBooleanState("Main", "ColorGreen", isPlaying)
        view.setBooleanState("Main", "PlayButton", isCompleted)
        view.setBooleanState("Main", "CoinsIcon", isUnlocked)
    }
}
