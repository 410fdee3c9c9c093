/*
 * Builds the home screen's top area as a lambda that runs in an AnimatedVisibilityScope. It shows
 * a header with coin and ticket counts and three navigation shortcuts, and below it a toast of
 * SessionViewModel's system messages.
 */
package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.model.UserStats
import app.model.coins
import app.model.tickets
import app.ui.SystemMessageToast
import co.garvidex.app.navigation.Screen

internal fun homeScreenContent(
    navController: NavHostController,
    homeModel: SessionViewModel,
    systemMessageState: MutableState<UserStats?>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        // The counts are read from systemMessageState during composition, so a new value
        // recomposes the header. A null value shows 0 for both.
        HomeHeader(
            coins = systemMessageState.value?.coins ?: 0,
            tickets = systemMessageState.value?.tickets ?: 0,
            onCoinsClick = { navController.navigate(Screen.Cashout) },
            onTicketsClick = { navController.navigate(Screen.Notifications) },
            onProfileClick = { navController.navigate(Screen.ViewProfile) },
        )
        // Collected as state, so the toast recomposes whenever the view model replaces the list.
        val systemMessages by homeModel.systemMessages.collectAsState()
        // Dismissing the toast removes the message through onSystemMessageDismiss, which updates
        // that list.
        SystemMessageToast(
            systemMessages = systemMessages,
            onDismiss = homeModel::onSystemMessageDismiss,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
        )
    }
}
