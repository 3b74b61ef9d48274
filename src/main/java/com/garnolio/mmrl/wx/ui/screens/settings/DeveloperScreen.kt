/*
 * Builds the developer settings page from the view model's preferences: switches for developer
 * mode and the Eruda and process options, a validated remote URL row, and build info rows. A tap
 * on the URL row only sets the alert flag. The alert's OK button then sets urlDialog, the state
 * handed to that row as open. isWebUrl returns false for anything URI cannot parse.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.listItem.dsl.component.SwitchItem
import com.garnolio.mmrl.ui.component.listItem.dsl.component.TextEditDialogItem
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.viewmodel.SettingsViewModel
import java.net.URI

/** An absolute http(s) URL with a host. */
internal fun String.isWebUrl() = runCatching { URI(this).run { scheme in listOf("http", "https") && !host.isNullOrEmpty() } }.getOrDefault(false)

@Composable
fun DeveloperScreen(viewModel: SettingsViewModel = hiltViewModel()) {
    val prefs by viewModel.prefs.collectAsState()
    var alert by remember { mutableStateOf(false) }
    val urlDialog = remember { mutableStateOf(false) }
    SettingsPage(R.string.developer) {
        SwitchItem(prefs.developerMode, { viewModel.set(UserPreferences.DEVELOPER_MODE, it) }, developerModeItemContent)
        TextEditDialogItem(
            prefs.remoteUrl, { viewModel.set(UserPreferences.REMOTE_URL, it) }, isValid = { it.isEmpty() || it.isWebUrl() },
            supportingText = invalidIpSupportingText, open = urlDialog, onClick = { alert = true },
        ) {
            Title(R.string.settings_webui_remote_url)
            // Shows the saved URL, or the description when none is set.
            Description(prefs.remoteUrl.ifEmpty { stringResource(R.string.settings_webui_remote_url_desc) })
        }
        SwitchItem(prefs.injectEruda, { viewModel.set(UserPreferences.INJECT_ERUDA, it) }, injectErudaItemContent)
        SwitchItem(prefs.autoOpenEruda, { viewModel.set(UserPreferences.AUTO_OPEN_ERUDA, it) }, autoOpenErudaItemContent)
        SwitchItem(prefs.forceKillWebUIProcess, { viewModel.set(UserPreferences.FORCE_KILL_WEBUI_PROCESS, it) }, forceKillWebUIProcessItemContent)
        buildInfoItems()
    }
    // OK closes the alert before setting urlDialog; dismissing the alert leaves urlDialog unset.
    if (alert) AlertDialog(
        onDismissRequest = { alert = false },
        confirmButton = {
            TextButton({
                alert = false
                urlDialog.value = true
            }, content = okButtonContent)
        },
        title = remoteUrlAlertTitle,
        text = remoteUrlAlertText,
    )
}
