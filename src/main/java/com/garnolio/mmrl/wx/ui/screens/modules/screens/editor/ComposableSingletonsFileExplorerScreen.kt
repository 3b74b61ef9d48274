package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is created once, on first access, and shared.
 */
internal object `ComposableSingletons$FileExplorerScreenKt` {
    internal val lambda_1: @Composable () -> Unit = { FileExplorerScreenLambda1() }

    internal val lambda_2: @Composable () -> Unit = { FileExplorerScreenLambda2() }

    internal val lambda_3: @Composable () -> Unit = { FileExplorerScreenLambda3() }

    /**
     * RowScope receivers limit these two to row-scoped slots.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = { FileExplorerScreenLambda4() }

    internal val lambda_5: @Composable RowScope.() -> Unit = { FileExplorerScreenLambda5() }

    internal val lambda_6: @Composable () -> Unit = { FileExplorerScreenLambda6() }
}
