package B7

/** get(key, modelClass): the store's view model under [key], created by the factory if absent. */
fun androidx.lifecycle.ViewModelProvider.u(modelClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, key: String): androidx.lifecycle.ViewModel =
    get(key, modelClass)
