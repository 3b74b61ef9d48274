/*
 * Draws the date pattern settings entry: a calendar icon, title and description in the list, plus
 * a dialog description that previews the pattern being edited.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garnolio.mmrl.ext.toFormattedDateSafely
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.TextEditDialogItemData
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.DialogDescription
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Icon
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.garnolio.mmrl.wx.R

/**
 * it.value from the text edit dialog data is the pattern; the time comes from
 * System.currentTimeMillis on each composition, so the preview changes only when this content
 * recomposes.
 */
internal val datePatternItemContent: @Composable (ListItemScope.(TextEditDialogItemData) -> Unit) = {
    Icon(painter = painterResource(R.drawable.calendar_cog))
    Title(R.string.settings_date_pattern)
    Description(R.string.settings_date_pattern_desc)
    // Preview of the current time in the entered pattern
    DialogDescription(
        R.string.settings_date_pattern_dialog_desc,
        System.currentTimeMillis().toFormattedDateSafely(it.value)
    )
}
