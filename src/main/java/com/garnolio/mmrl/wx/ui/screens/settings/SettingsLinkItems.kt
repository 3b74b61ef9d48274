/*
 * Adds two entries to the settings list: first an external link button to the documentation with
 * the api icon, then a navigation button to the licenses screen destination with its own icon,
 * title and description.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import com.garnolio.mmrl.ui.component.listItem.dsl.ListScope
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.ui.component.LinkButton
import com.garnolio.mmrl.wx.ui.component.NavButton
import com.ramcosta.composedestinations.generated.destinations.LicensesScreenDestination

internal val settingsLinkItems: @Composable (ListScope.() -> Unit) = {
    LinkButton(
        "https://docs.example/guide/webuix",
        R.drawable.api,
        R.string.settings_documentation
    )
    NavButton(
        LicensesScreenDestination,
        R.drawable.license,
        R.string.setting_licenses,
        R.string.setting_licenses_desc
    )
}
