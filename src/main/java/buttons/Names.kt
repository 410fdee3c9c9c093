package buttons

/** Press tracking of the pressable button: kind 0 of the app's callback lambda group. */
typealias PressHandler = app.ui.components.CallbackDispatcher

/** Builds the claim button's Rive view (kind 0 of its factory lambda group). */
typealias SignInViewFactory = app.ui.components.RiveViewFactory

/** Sets the claim button's label and states on its Rive view. */
typealias SignInViewUpdate = app.ui.components.RiveStateSetter

/** Builds the rating Rive view (kind 0 of its factory lambda group). */
typealias ViewFactory = app.ui.components.CallbackInvoker

/** Updates the rating Rive view: nothing to update (kind 0 of the configuration lambda group). */
typealias ViewUpdate = app.ui.components.PluginConfigurator
