/*
 * Composable lambdas that build the modules screen. title puts the tinted launcher icon and the
 * sort menu into TextRow's slots, and moduleList draws ModuleList.
 */
package com.garnolio.mmrl.wx.ui.screens.modules

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.ui.component.text.TextRow
import com.garnolio.mmrl.wx.R

internal object ModulesScreenContents {
    /**
     * The tint follows the theme's surfaceTint, so the icon recolours with the active scheme.
     */
    internal val launcherIcon: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = R.drawable.launcher_outline),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = MaterialTheme.colorScheme.surfaceTint
            )
        }

    /**
     * Wraps ModuleMenu, which opens the sort options when tapped.
     */
    internal val moduleMenu: @Composable () -> Unit =
        {
            ModuleMenu()
        }

    /**
     * Header: the launcher icon fills TextRow's icon slot and the module menu fills its text slot.
     */
    internal val title: @Composable () -> Unit =
        {
            TextRow(
                icon = launcherIcon,
                text = moduleMenu
            )
        }

    /**
     * ModuleList gets its ModulesViewModel from hiltViewModel() by default.
     */
    internal val moduleList: @Composable () -> Unit =
        {
            ModuleList()
        }
}
