package picker

import app.rating.OfferRating
import app.rating.RateOfferViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The offer rating's view model, as SwitchableAction's answer click (kind 13) names it. */
typealias PickerViewModel = RateOfferViewModel

/** The answer picked (selected). */
val RateOfferViewModel.selection: MutableStateFlow<OfferRating?>
    get() = selected
