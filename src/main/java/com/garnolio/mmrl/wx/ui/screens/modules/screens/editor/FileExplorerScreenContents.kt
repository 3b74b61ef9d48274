/*
 * Keeps the explorer's fixed composable pieces as lambdas built once, so the screen passes the
 * same instance as slot content on every recomposition. Two of them take a RowScope receiver and
 * serve as dialog button content.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each lambda is created once, on first access, and shared.
 */
internal object FileExplorerScreenContents {
    internal val backIcon: @Composable () -> Unit = { BackIcon() }

    internal val emptyText: @Composable () -> Unit = { EmptyText() }

    internal val operationProgress: @Composable () -> Unit = { OperationProgress() }

    /**
     * RowScope receivers limit these two to row-scoped slots.
     */
    internal val confirmText: @Composable RowScope.() -> Unit = { ConfirmText() }

    internal val cancelText: @Composable RowScope.() -> Unit = { CancelText() }

    internal val closeIcon: @Composable () -> Unit = { CloseIcon() }
}
