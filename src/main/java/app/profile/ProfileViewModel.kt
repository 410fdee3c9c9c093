/*
 * Keeps the profile-completion form's state in plain flows that the screen collects, and writes
 * them back through the two setters. onGetStartedClick runs saveProfile through the base class's
 * execute, which reports failures into mutableState, with the loading flag set around the call.
 */
package app.profile

import app.auth.UserProfileRepository
import app.events.RequestSignal
import app.rewards.Gender
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate

/**
 * The "complete your profile" screen: the gender and birth date the user enters, saved with the
 * profile update (saveProfile).
 */
class ProfileViewModel(val profileApi: UserProfileRepository) : BaseViewModel() {
    /** The gender picked; null until one is. */
    val gender = MutableStateFlow<Gender?>(null)

    /** The birth date picked; null until one is. */
    val startBirthDate = MutableStateFlow<LocalDate?>(null)

    /** Fires once the details are saved: the screen closes. */
    val states = RequestSignal<Unit>(1)

    /** A failed save (an ErrorState), for the error dialog. */
    val errors: StateFlow<Any?> get() = state

    fun onGenderSelected(gender: Gender) {
        this.gender.value = gender
    }

    fun onBirthDateSelected(date: LocalDate) {
        startBirthDate.value = date
    }

    /** Saves what was entered; either detail may be left out. */
    fun onGetStartedClick() = execute(mutableState) {
        mutableLoading.value = true
        try {
            saveProfile()
        } finally {
            // Reset in finally, so a failing save still re-enables the button; the failure itself
            // is left to execute.
            mutableLoading.value = false
        }
    }
}
