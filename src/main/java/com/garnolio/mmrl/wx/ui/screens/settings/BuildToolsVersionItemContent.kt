package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R

/**
 * The version text is a string literal, so it changes only when this line is edited, never at
 * runtime.
 */
internal val buildToolsVersionItemContent: @Composable (ListItemScope.() -> Unit) = {
    Title(stringResource(R.string.build_tools_version))
    Description("36.0.0")
}
