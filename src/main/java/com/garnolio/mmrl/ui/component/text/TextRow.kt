/*
 * Lays out an icon slot, then a text slot, in one row, vertically centred with an 8dp gap between
 * them.
 */
package com.garnolio.mmrl.ui.component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
fun TextRow(icon: @Composable () -> Unit, text: @Composable () -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        icon()
        text()
    }
