/*
 * Shows the profile-completion form and keeps no data of its own beyond whether the date dialog is
 * open. Gender, birth date and saving state are collected from ProfileViewModel, and every choice
 * goes back through its methods. Get started calls onGetStartedClick, and onDone runs on the event
 * from states. The date dialog converts between the picker's UTC milliseconds and a LocalDate.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.CollectEvents
import app.config.IntConfig
import app.generated.resources.Res
import app.generated.resources.gender_apply_button
import app.generated.resources.gender_birth_date_title
import app.generated.resources.gender_date_button_no_date
import app.generated.resources.gender_description
import app.generated.resources.gender_select_gender_option_female
import app.generated.resources.gender_select_gender_option_male
import app.generated.resources.gender_select_gender_option_other
import app.generated.resources.gender_select_gender_title
import app.generated.resources.gender_select_get_started_button
import app.generated.resources.gender_title
import app.rewards.Gender
import app.ui.components.MessageHost
import c7.u0_2
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** The gender options, in the order they are listed, with their labels. */
private val genderOptions = listOf(
    Gender.MALE to Res.string.gender_select_gender_option_male,
    Gender.FEMALE to Res.string.gender_select_gender_option_female,
    Gender.OTHER to Res.string.gender_select_gender_option_other,
)

/**
 * "Complete your profile": the user picks a gender and a birth date (either may be left out) and
 * saves them with Get started; [onDone] runs once they are saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenderScreen(
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = koinViewModel(),
) {
    // onDone is tied to the one-shot states signal, so the screen leaves after a save reports
    // done, not when the button is pressed.
    CollectEvents(viewModel.states.flow, onDone)

    val gender by viewModel.gender.collectAsState()
    // While this is null, the button shows the no-date label and the picker opens with nothing
    // selected.
    val birthDate by viewModel.startBirthDate.collectAsState()
    // True while a save runs; it disables Get started, so a second tap cannot start a second save
    // meanwhile.
    val isSaving by viewModel.loading.collectAsState()
    // Held with remember, not rememberSaveable, so an open dialog is not restored after a
    // configuration change.
    var isDatePickerVisible by remember { mutableStateOf(false) }

    // Padding comes after verticalScroll, so the 24dp sits inside the scrolled content and scrolls
    // with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(Res.string.gender_title), fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
        Text(stringResource(Res.string.gender_description))

        Text(
            text = stringResource(Res.string.gender_select_gender_title),
            modifier = Modifier.padding(top = 12.dp),
            fontWeight = FontWeight.Bold,
        )
        // One row per option, in genderOptions order; the whole row is selectable, so a tap on the
        // label picks the option too.
        genderOptions.forEach { (option, label) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = gender == option, onClick = { viewModel.onGenderSelected(option) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null, so the radio button takes no clicks of its own and the row's
                // selectable handles every tap, leaving one click target.
                RadioButton(selected = gender == option, onClick = null)
                Text(stringResource(label), Modifier.padding(start = 8.dp))
            }
        }

        Text(
            text = stringResource(Res.string.gender_birth_date_title),
            modifier = Modifier.padding(top = 12.dp),
            fontWeight = FontWeight.Bold,
        )
        OutlinedButton(onClick = { isDatePickerVisible = true }, modifier = Modifier.fillMaxWidth()) {
            // LocalDate.toString gives the ISO year-month-day form.
            Text(birthDate?.toString() ?: stringResource(Res.string.gender_date_button_no_date))
        }

        Button(
            onClick = viewModel::onGetStartedClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = !isSaving,
        ) {
            Text(stringResource(Res.string.gender_select_get_started_button))
        }
    }

    if (isDatePickerVisible) {
        // The picker works in UTC milliseconds at the start of the day. With a minimum age, no
        // later date than today less that many years can be picked, and the picker opens on it.
        val minAge = u0_2.r(IntConfig.BIRTH_DATE_PICKER_MIN_AGE, currentComposer) as Int
        // Today comes from the device's zone but becomes a UTC midnight, matching the picker's UTC
        // day values; with minAge 18 it is today less 18 years, and a leap day lands on the 28th.
        val latest = Clock.System.todayIn(TimeZone.currentSystemDefault()).minus(minAge, DateTimeUnit.YEAR)
            .atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
        // A stored date becomes its UTC midnight, so the picker marks that same day whatever the
        // device's zone.
        val selected = birthDate?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds()
        // The state keeps its first values, so a birth date or minimum age that changes while the
        // dialog is open applies only when it reopens.
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = selected,
            initialDisplayedMonthMillis = selected ?: latest.takeIf { minAge > 0 },
            selectableDates = object : SelectableDates {
                // With minAge 0 or below every day can be picked; otherwise only days up to latest
                // inclusive, so minAge 18 still allows the day exactly 18 years back.
                override fun isSelectableDate(utcTimeMillis: Long) = minAge <= 0 || utcTimeMillis <= latest
            },
        )
        // Tapping outside or pressing back only closes the dialog; the date is taken only by the
        // confirm button.
        DatePickerDialog(
            onDismissRequest = { isDatePickerVisible = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        pickerState.selectedDateMillis?.let {
                            // The millis are read back as a UTC date, the reverse of the
                            // conversion above, so the day picked is the day stored in any zone.
                            // With nothing selected, the button just closes the dialog.
                            viewModel.onBirthDateSelected(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date)
                        }
                        isDatePickerVisible = false
                    },
                ) {
                    Text(stringResource(Res.string.gender_apply_button))
                }
            },
        ) {
            DatePicker(pickerState)
        }
    }

    // A failed save, with a retry when it was the network.
    MessageHost(viewModel.errors)
}
