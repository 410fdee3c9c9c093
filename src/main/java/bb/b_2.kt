package bb

/** Koin's view model factory (KoinViewModelFactory) under its shrunk name. */
typealias b_2 = org.koin.viewmodel.factory.KoinViewModelFactory
