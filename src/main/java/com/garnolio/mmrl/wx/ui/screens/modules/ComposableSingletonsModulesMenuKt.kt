package com.garnolio.mmrl.wx.ui.screens.modules

import androidx.compose.runtime.Composable

/**
 * Each sort option is a fixed lambda, so the menu receives one shared instance per option.
 */
internal object `ComposableSingletons$ModulesMenuKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            SortModulesByAscending()
        }

    internal val lambda_2: @Composable () -> Unit =
        {
            SortModulesByDescending()
        }

    internal val lambda_3: @Composable () -> Unit =
        {
            SortModulesByUpdated()
        }
}
