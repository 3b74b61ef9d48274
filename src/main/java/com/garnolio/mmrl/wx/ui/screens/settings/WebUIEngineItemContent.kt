/*
 * Draws the WebUI engine settings entry: an engine icon, a title and a description, all from
 * resources.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.RadioDialogItem
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Icon
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R
import com.garnolio.mmrl.wx.datastore.model.WebUIEngine

/**
 * The type takes a RadioDialogItem of WebUIEngine, so it fits where radio dialog item content is
 * passed; the body shows the same icon and text whatever that item holds.
 */
internal val webUIEngineItemContent: @Composable (ListItemScope.(RadioDialogItem<WebUIEngine>) -> Unit) = {
    Icon(painter = painterResource(R.drawable.engine))
    Title(R.string.settings_webui_engine)
    Description(R.string.settings_webui_engine_desc)
}
