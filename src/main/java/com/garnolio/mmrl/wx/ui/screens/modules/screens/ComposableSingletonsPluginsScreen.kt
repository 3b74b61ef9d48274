/*
 * Holds fixed composable content blocks as fields of one object, so each lambda is created once
 * and the same instance is reused on every recomposition. Most blocks hand off to a separate
 * composable, and only the delete-button content is built inline here.
 */
package com.garnolio.mmrl.wx.ui.screens.modules.screens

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
import com.garnolio.mmrl.ui.component.listItem.dsl.ListItemScope
import com.garnolio.mmrl.wx.R

internal object `ComposableSingletons$PluginsScreenKt` {
    /**
     * Has a ListItemScope receiver, so it can only be invoked as content inside a list item built
     * with that DSL.
     */
    internal val lambda_1: @Composable ListItemScope.() -> Unit = { PluginsScreenLambda1() }

    internal val lambda_2: @Composable () -> Unit = { PluginsScreenLambda2() }

    internal val lambda_3: @Composable () -> Unit = { PluginsScreenLambda3() }

    internal val lambda_4: @Composable () -> Unit = { PluginsScreenLambda4() }

    /**
     * Has a RowScope receiver, so it must run inside a row's content, where its children are laid
     * out horizontally.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = { PluginsScreenLambda5() }

    // Content of the delete button: trash icon followed by the label.
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.trash), null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(6.dp))
        Text(text = stringResource(id = R.string.delete))
    }

    internal val lambda_7: @Composable () -> Unit = { PluginsScreenLambda7() }
}
