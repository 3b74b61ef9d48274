/*
 * Shows an error message as text with 16 dp padding, coloured with the theme's onErrorContainer
 * colour for use on an error container.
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
internal fun ColumnScope.ErrorCardContent(
    error: String,
) {
    // Only the text is padded, so the enclosing column keeps its own layout.
    Text(
        text = error,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onErrorContainer
    )
}
