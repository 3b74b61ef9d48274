/*
 * Lists every library and license pair from the view model as one row inside the shared settings
 * page, in the view model's iteration order. Each row shows the library as its title and the
 * license as its description.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.garnolio.mmrl.ui.component.listItem.dsl.component.Item
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Icon
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.viewmodel.LicenseViewModel

@Composable
fun LicensesScreen(viewModel: LicenseViewModel = hiltViewModel()) = SettingsPage(R.string.license_title) {
    viewModel.licenses.forEach { (library, license) ->
        Item {
            Icon(painterResource(R.drawable.license))
            Title(library)
            Description(license)
        }
    }
}
