/*
 * Top bar for the settings screen: a Toolbar that shows settingsTitle.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import com.garnolio.mmrl.ui.component.toolbar.Toolbar

internal val settingsTopBar: @Composable (() -> Unit) = {
    Toolbar(settingsTitle)
}
