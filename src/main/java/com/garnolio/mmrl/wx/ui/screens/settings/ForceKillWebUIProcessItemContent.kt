/*
 * Gives the title and description for the force kill WebUI process settings entry from string
 * resources; it shows text only and handles no process itself.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R

internal val forceKillWebUIProcessItemContent: @Composable (ListItemScope.() -> Unit) = {
    Title(R.string.settings_force_kill_webui_process)
    Description(R.string.settings_force_kill_webui_process_desc)
}
