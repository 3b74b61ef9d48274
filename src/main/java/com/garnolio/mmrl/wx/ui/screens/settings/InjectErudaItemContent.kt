/*
 * Gives the title and description for the inject eruda settings entry from string resources; it
 * only shows text and holds no state of the setting.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R

internal val injectErudaItemContent: @Composable (ListItemScope.() -> Unit) = {
    Title(R.string.settings_security_inject_eruda)
    Description(R.string.settings_security_inject_eruda_desc)
}
