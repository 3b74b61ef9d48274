/*
 * Lists three build details as separate items, in this order: latest commit id, build tools
 * version, then compile SDK.
 */
package com.garnolio.mmrl.wx.ui.screens.settings

import androidx.compose.runtime.Composable
import com.garnolio.mmrl.ui.component.listItem.dsl.ListScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.Item

internal val buildInfoItems: @Composable (ListScope.() -> Unit) = {
    Item { latestCommitIdItemContent() }
    Item { buildToolsVersionItemContent() }
    Item { compileSdkItemContent() }
}
