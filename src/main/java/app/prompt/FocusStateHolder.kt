package app.prompt

import app.config.DataStore
import app.events.RequestSignal
import app.rating.RatingContext

/** The app-rating modal's view model, as the rating prompt's action names it. */
typealias FocusStateHolder = RatingContext

/** The feature flags (rate_app decides whether the modal is shown at all). */
val RatingContext.config: DataStore
    get() = auth()

/** The signal that the modal is done with. */
val RatingContext.host: RequestSignal<Unit>
    get() = ratingModalState
