/*
 * Draws a bordered, rounded card 400dp tall whose colours come from the given DarkMode's scheme
 * rather than the surrounding app theme, so the preview can differ from the screen around it.
 */
package com.garnolio.mmrl.wx.ui.screens.settings.appTheme.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.wx.datastore.model.DarkMode

/** The example app screen drawn in [darkMode]'s colour scheme. */
@Composable
fun ExampleItem(darkMode: DarkMode) = MaterialTheme(colorScheme = darkMode.colorScheme()) {
    // Padding comes before width and height, so the card is 32dp narrower than its parent and
    // takes 432dp of height in all. The outline here is read from the previewed scheme.
    Surface(
        Modifier.padding(16.dp).fillMaxWidth().height(400.dp),
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, content = ExampleItemContents.preview)
    }
}
