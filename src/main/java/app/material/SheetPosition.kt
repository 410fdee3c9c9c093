package app.material

import androidx.compose.material3.ExperimentalMaterial3Api

/** Material 3's bottom sheet positions (SheetValue). */
@OptIn(ExperimentalMaterial3Api::class)
typealias SheetPosition = androidx.compose.material3.SheetValue
