/*
 * List entries that act on tap. LinkButton opens a URL through the Compose URI handler, and
 * NavButton navigates through the navigator in LocalDestinationsNavigator, which throws when read
 * with no provider above it.
 */
package com.garnolio.mmrl.wx.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import com.garnolio.mmrl.ui.component.listItem.dsl.ListScope
import com.garnolio.mmrl.ui.component.listItem.dsl.component.Item
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Description
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Icon
import com.garnolio.mmrl.ui.component.listItem.dsl.component.item.Title
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/** The navigator of the activity's screens (BaseActivity.setNavContent provides it). */
val LocalDestinationsNavigator = staticCompositionLocalOf<DestinationsNavigator> { error("no navigator") }

/** An entry that opens [url] in the browser. */
@Composable
fun ListScope.LinkButton(url: String, @DrawableRes icon: Int, @StringRes title: Int) {
    // CompositionLocals can only be read during composition, so the handler is captured here for
    // the click lambda; the navigator below is captured the same way.
    val uriHandler = LocalUriHandler.current
    Item(onClick = { uriHandler.openUri(url) }) {
        Icon(painterResource(icon))
        Title(title)
    }
}

/** An entry that opens [destination]. */
@Composable
fun ListScope.NavButton(destination: Direction, @DrawableRes icon: Int, @StringRes title: Int, @StringRes desc: Int? = null) {
    val navigator = LocalDestinationsNavigator.current
    Item(onClick = { navigator.navigate(destination) }) {
        Icon(painterResource(icon))
        Title(title)
        // The description line appears only when desc is given.
        desc?.let { Description(it) }
    }
}
