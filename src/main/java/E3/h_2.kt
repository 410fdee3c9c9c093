package E3

/** The app's composable slot lambdas (app.legal.ComposeSlot; kind 0 is the consent sheet's content) under their shrunk name. */
typealias h_2 = app.legal.ComposeSlot
