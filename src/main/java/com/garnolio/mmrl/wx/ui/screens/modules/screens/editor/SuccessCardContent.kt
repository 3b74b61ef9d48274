/*
 * Shows a success message as text with 16 dp padding, coloured with the theme's onPrimaryContainer
 * colour.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.SuccessCardContent(
    success: String,
) {
    // This colour is chosen to be readable on a primary-container background.
    Text(
        text = success,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onPrimaryContainer
    )
}
