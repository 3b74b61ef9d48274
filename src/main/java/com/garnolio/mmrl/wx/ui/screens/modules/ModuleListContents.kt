/*
 * Button contents for each module card. Add-shortcut shows an icon with its label, while the
 * config and remove buttons show icons only and take their accessible names from the semantics
 * modifiers that ModuleList sets on them.
 */
package com.garnolio.mmrl.wx.ui.screens.modules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.wx.R

/**
 * Shared row contents held as single instances in an object, so each use passes the same lambda
 * rather than building a new one on every recomposition.
 */
internal object ModuleListContents {
    /**
     * Link icon, a 6dp gap, then the label. The icon has no content description because the text
     * beside it already names the action.
     */
    internal val addShortcut: @Composable RowScope.() -> Unit =
        {
            Icon(
                painter = painterResource(id = R.drawable.link),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(text = stringResource(id = R.string.add_shortcut))
        }

    /**
     * Settings and trash rows are icon-only at the same 20dp size.
     */
    internal val config: @Composable RowScope.() -> Unit =
        {
            Icon(
                painter = painterResource(id = R.drawable.settings),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }

    /**
     * Trash icon for the remove-shortcut button. It has no description of its own, since
     * ModuleList's semantics modifier names the button.
     */
    internal val remove: @Composable RowScope.() -> Unit =
        {
            Icon(
                painter = painterResource(id = R.drawable.trash),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
}
