/*
 * Slot composables for an item's content. Title and description are text in Material styles, each
 * with a string-resource overload. An icon shows only in the row and small text only in the
 * dialog, chosen by ListItemScope.inDialog.
 */
package com.garnolio.mmrl.ui.component.listItem.dsl.component.item

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope

@Composable
fun ListItemScope.Title(text: String) = Text(text, style = MaterialTheme.typography.titleMedium)

@Composable
fun ListItemScope.Title(@StringRes text: Int) = Title(stringResource(text))

@Composable
fun ListItemScope.Description(text: String) =
    Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)

@Composable
fun ListItemScope.Description(@StringRes text: Int) = Description(stringResource(text))

/** The row's icon; a dialog leaves it out. */
@Composable
fun ListItemScope.Icon(painter: Painter) {
    if (!inDialog) androidx.compose.material3.Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp))
}

/** Text that only the item's dialog shows. */
@Composable
fun ListItemScope.DialogDescription(@StringRes text: Int, vararg args: Any) {
    // The spread passes args on as separate format arguments; without it the array itself would be
    // the only argument.
    if (inDialog) Text(stringResource(text, *args), style = MaterialTheme.typography.bodySmall)
}
