/*
 * Shows the app theme settings page: a radio dialog for the dark mode choice and, under it, a
 * preview drawn in the chosen scheme. prefs is collected from SettingsViewModel as state, so a
 * stored choice flows back into both the dialog's selection and the preview.
 */
package com.garnolio.mmrl.wx.ui.screens.settings.appTheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.listItem.dsl.component.RadioDialogItem
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Icon
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.DarkMode
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.ui.screens.settings.SettingsPage
import com.garnolio.mmrl.wx.ui.screens.settings.appTheme.items.ExampleItem
import com.garnolio.mmrl.wx.viewmodel.SettingsViewModel

@Composable
fun AppThemeScreen(viewModel: SettingsViewModel = hiltViewModel()) {
    val prefs by viewModel.prefs.collectAsState()
    SettingsPage(R.string.settings_app_theme) {
        // Each option pairs a DarkMode entry with the string its label resource names. On
        // selection, the entry's constant name is stored under DARK_MODE.
        RadioDialogItem(
            prefs.darkMode,
            DarkMode.entries.map { RadioDialogItem(it, stringResource(it.label)) },
            { viewModel.set(UserPreferences.DARK_MODE, it.value.name) },
        ) {
            Icon(painterResource(R.drawable.moon_stars))
            Title(R.string.app_theme_dark_theme)
        }
        ExampleItem(prefs.darkMode)
    }
}
