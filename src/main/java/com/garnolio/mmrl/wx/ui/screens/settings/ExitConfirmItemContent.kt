/*
 * Gives the text for the exit confirm settings entry, using the behavior title and behavior
 * description strings, so both follow the active locale.
 */
@file:Suppress("ClassName")

package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R

internal val exitConfirmItemContent: @Composable (ListItemScope.() -> Unit) = {
    Title(R.string.behavior)
    Description(R.string.behavior_desc)
}
