/*
 * Builds the main settings list and the shared page layout used by the other settings screens. The
 * list reads preferences from the view model as state and writes each change back through
 * viewModel.set with a UserPreferences key. Nested pages open through NavButton destinations, and
 * the fixed link rows come last. SettingsPage gives sub-pages the same toolbar title over a padded
 * list.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.listItem.dsl.ListContent
import com.garnolio.mmrl.ui.component.listItem.dsl.ListScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.RadioDialogItem
import com.garnolio.mmrl.ui.component.listItem.dsl.component.TextEditDialogItem
import com.garnolio.mmrl.ui.component.toolbar.Toolbar
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.UserPreferences
import com.garnolio.mmrl.wx.datastore.model.WebUIEngine
import com.garnolio.mmrl.wx.ui.component.NavButton
import com.garnolio.mmrl.wx.viewmodel.SettingsViewModel
import com.ramcosta.composedestinations.generated.destinations.AppThemeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.BehaviorScreenDestination
import com.ramcosta.composedestinations.generated.destinations.DeveloperScreenDestination

@Composable
fun SettingsScreen(viewModel: SettingsViewModel = hiltViewModel()) {
    val prefs by viewModel.prefs.collectAsState()
    Scaffold(topBar = settingsTopBar) { padding ->
        ListContent(Modifier.padding(padding)) {
            // Every WebUIEngine entry becomes an option labelled by its string resource; the
            // stored value is the chosen enum's name, not the enum itself.
            RadioDialogItem(
                prefs.webuiEngine,
                WebUIEngine.entries.map { RadioDialogItem(it, stringResource(it.label)) },
                { viewModel.set(UserPreferences.WEBUI_ENGINE, it.value.name) },
                webUIEngineItemContent,
            )
            // The pattern is stored as typed, since no validator is passed here.
            TextEditDialogItem(prefs.datePattern, { viewModel.set(UserPreferences.DATE_PATTERN, it) }, content = datePatternItemContent)
            NavButton(BehaviorScreenDestination, R.drawable.tools, R.string.behavior, R.string.behavior_desc)
            // Unlike its neighbours, the developer entry has no description string.
            NavButton(DeveloperScreenDestination, R.drawable.bug, R.string.developer)
            NavButton(AppThemeScreenDestination, R.drawable.color_swatch, R.string.settings_app_theme, R.string.settings_app_theme_desc)
            // The link rows are appended after the navigation buttons.
            settingsLinkItems()
        }
    }
}

/** A settings page: a toolbar with [title] over its list. */
@Composable
internal fun SettingsPage(@StringRes title: Int, content: @Composable ListScope.() -> Unit) =
    Scaffold(topBar = { Toolbar({ Text(stringResource(title)) }) }) { ListContent(Modifier.padding(it), content) }
