/*
 * The module list screen: a top bar whose title is the launcher icon beside a sort-order menu
 * button, a settings action, and the module list below. ModuleMenu and ModuleList each call
 * hiltViewModel(), which resolves by the nearest ViewModelStoreOwner. Within one screen they
 * therefore share a ModulesViewModel, and a chosen order reaches the list.
 */
package com.garnolio.mmrl.wx.ui.screens.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.toolbar.Toolbar
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.ui.component.LocalDestinationsNavigator
import com.garnolio.mmrl.wx.viewmodel.ModulesViewModel
import com.ramcosta.composedestinations.generated.destinations.SettingsScreenDestination

@Composable
fun ModulesScreen() {
    val navigator = LocalDestinationsNavigator.current
    // The Scaffold's inner padding goes to the Box, so the list starts below the top bar.
    Scaffold(topBar = {
        Toolbar(ModulesScreenContents.title, actions = {
            IconButton({ navigator.navigate(SettingsScreenDestination) }) {
                Icon(painterResource(R.drawable.settings), stringResource(R.string.settings))
            }
        })
    }) { Box(Modifier.padding(it)) { ModulesScreenContents.moduleList() } }
}

/** The screen's title, which opens the sort options. */
@Composable
fun ModuleMenu(viewModel: ModulesViewModel = hiltViewModel()) {
    // The menu's open state lives in this composable; both the dismiss callback and each item
    // close it.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton({ expanded = true }) {
            Text(stringResource(R.string.modules))
            Icon(Icons.Default.ArrowDropDown, stringResource(R.string.menu_sort_mode))
        }
        DropdownMenu(expanded, { expanded = false }) {
            // Each pair is a label and a sort order; tapping an item calls sortBy and then closes
            // the menu.
            listOf(
                ModulesMenuContents.ascending to ModulesViewModel.BY_NAME,
                ModulesMenuContents.descending to ModulesViewModel.BY_NAME_DESCENDING,
                ModulesMenuContents.updated to ModulesViewModel.BY_UPDATED,
            ).forEach { (label, order) ->
                DropdownMenuItem(text = label, onClick = {
                    viewModel.sortBy(order)
                    expanded = false
                })
            }
        }
    }
}

@Composable
fun SortModulesByAscending() = Text(stringResource(R.string.menu_sort_option_name))

/**
 * The descending item reads menu_descending and is paired with BY_NAME_DESCENDING.
 */
@Composable
fun SortModulesByDescending() = Text(stringResource(R.string.menu_descending))

@Composable
fun SortModulesByUpdated() = Text(stringResource(R.string.menu_sort_option_updated))
