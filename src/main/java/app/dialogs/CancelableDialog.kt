package app.dialogs

/** Android's Dialog, which a tap outside it cancels. */
typealias CancelableDialog = android.app.Dialog
