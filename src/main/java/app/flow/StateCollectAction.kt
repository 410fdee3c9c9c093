package app.flow

import A0.D_2
import K.o0_2
import Q7.c_2
import androidx.compose.ui.input.pointer.PointerInputScope
import w9.A_2

class StateCollectAction(private val source: c_2, private val action: o0_2) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // 1. Gesture state built from the scope's view configuration
        val appContext = scope.viewConfiguration
        val gestureState = D_2(appContext)

        // 2. Run the gesture block on the pointer input scope
        A_2.m(scope, CollectStateBlock(source, gestureState, action, null))
    }

}
