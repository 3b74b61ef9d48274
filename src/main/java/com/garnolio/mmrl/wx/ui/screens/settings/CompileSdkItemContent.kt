package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R

/**
 * The SDK level is a string literal, so it changes only when this line is edited, never at
 * runtime.
 */
internal val compileSdkItemContent: @Composable (ListItemScope.() -> Unit) = {
    Title(stringResource(R.string.compile_sdk))
    Description("36")
}
