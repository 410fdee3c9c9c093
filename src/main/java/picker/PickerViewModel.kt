package picker

import app.rating.OfferRating
import app.rating.RateOfferViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The answer picked (selected). */
val RateOfferViewModel.selection: MutableStateFlow<OfferRating?>
    get() = selected
