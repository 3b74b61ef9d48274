/*
 * Title text for the remote URL alert, taken from the settings_webui_remote_url string resource.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.wx.R

internal val remoteUrlAlertTitle: @Composable (() -> Unit) = {
    Text(text = stringResource(R.string.settings_webui_remote_url))
}
