/*
 * Body text for the remote URL alert, read from the app's string resources on each composition.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.wx.R

internal val remoteUrlAlertText: @Composable (() -> Unit) = {
    Text(text = stringResource(R.string.settings_webui_remote_url_alert_desc))
}
