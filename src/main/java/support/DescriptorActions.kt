package support

/**
 * The lambda group that holds the descriptor builders of kotlinx.serialization's serializers
 * (kind 23 fills an object's descriptor with its annotations), as SwitchableAction names it.
 */
typealias DescriptorActions = app.ui.components.ServiceCallback
