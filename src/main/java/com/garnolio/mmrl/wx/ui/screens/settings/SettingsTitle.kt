/*
 * Provides a shareable composable lambda that shows the localized settings string as plain Text.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.wx.R

internal val settingsTitle: @Composable (() -> Unit) = {
    Text(text = stringResource(R.string.settings))
}
