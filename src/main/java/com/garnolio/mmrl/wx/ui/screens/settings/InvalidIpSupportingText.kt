/*
 * Draws supporting slot text that reads the invalid ip string, in the theme's error color and
 * small label style, so it stands apart from normal item text.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemSlotScope
import com.garnolio.mmrl.wx.R

internal val invalidIpSupportingText: @Composable (ListItemSlotScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.invalid_ip),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelSmall
    )
}
