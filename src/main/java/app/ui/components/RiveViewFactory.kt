/*
 * Kind 0 builds a RiveButtonView from a Context, loading the raw Rive resource into state machine
 * Main and wiring clicks to clickAction; other kinds ignore the argument and just run clickAction.
 */
package app.ui.components

import co.garvidex.app.R

import android.content.Context
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

class RiveViewFactory(
    @JvmField val kind: Int,
    @JvmField val clickAction: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> RiveButtonView(arg as Context).apply {
            setRiveResource(
                resId = R.raw.rivemaybeclaim,
                stateMachineName = "Main",
                fit = Fit.FILL,
                alignment = Alignment.CENTER,
            )
            setOnClickListener { clickAction() }
        }

        // Kind 1 discards clickAction's result and returns Unit, while any other kind returns that
        // result.
        1 -> {
            clickAction()
            Unit
        }

        else -> clickAction()
    }
}
