package app.ui3

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.ui.EncoderBase

/**
 * The outlined action button (EncoderBase.OutlinedActionButton) under the name the troubleshoot
 * dialog's buttons call it by; bit 2 of [defaults] leaves [colors] at the outlined defaults.
 */
fun UiHelper.Companion.showStatus(
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = EncoderBase.OutlinedActionButton(text, onClick, colors, modifier, composer, changed, defaults)
