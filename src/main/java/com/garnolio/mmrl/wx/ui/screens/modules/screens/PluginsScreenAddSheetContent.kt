/*
 * Opens the add sheet by setting a Boolean state that the caller owns and reads.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Floating button that opens the add sheet when clicked.
internal class PluginsScreenAddSheetContent(
    private val addSheetDelegate: MutableState<Boolean>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        FloatingButton {
            // This only sets the state to true, so closing the sheet is left to whoever holds the
            // state.
            addSheetDelegate.value = true
        }
    }
}
