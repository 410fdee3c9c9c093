package B7

/** androidx.lifecycle's ViewModelProvider under its shrunk name. */
typealias E_2 = androidx.lifecycle.ViewModelProvider

/** get(key, modelClass): the store's view model under [key], created by the factory if absent. */
fun androidx.lifecycle.ViewModelProvider.u(modelClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, key: String): androidx.lifecycle.ViewModel =
    get(key, modelClass)
