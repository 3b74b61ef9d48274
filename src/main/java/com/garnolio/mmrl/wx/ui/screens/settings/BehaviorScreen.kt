/*
 * Shows a page with one switch bound to the exit confirm preference. The value comes from the view
 * model's preference state, and each toggle writes back through the view model under EXIT_CONFIRM.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.listItem.dsl.component.SwitchItem
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.viewmodel.SettingsViewModel

/** The global exit confirm that the WebUI activities ask on back. */
@Composable
fun BehaviorScreen(viewModel: SettingsViewModel = hiltViewModel()) {
    val prefs by viewModel.prefs.collectAsState()
    SettingsPage(R.string.behavior) {
        SwitchItem(prefs.exitConfirm, { viewModel.set(UserPreferences.EXIT_CONFIRM, it) }, exitConfirmItemContent)
    }
}
