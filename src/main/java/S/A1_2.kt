@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S

import androidx.compose.material3.ModalBottomSheetProperties

/** Material 3's ModalBottomSheetProperties with [shouldDismissOnBackPress], the rest at their defaults. */
fun A1_2(shouldDismissOnBackPress: Boolean): ModalBottomSheetProperties = ModalBottomSheetProperties(shouldDismissOnBackPress = shouldDismissOnBackPress)
