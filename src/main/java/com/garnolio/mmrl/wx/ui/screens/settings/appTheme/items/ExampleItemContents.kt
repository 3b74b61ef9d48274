/*
 * Builds the miniature app screen shown inside the theme preview: a header row with the launcher
 * logo and app name, two rounded tinted cards, a gap and a square bottom bar, stacked in a
 * half-size column. The card and bar bodies are blank Spacers kept as separate lambdas, so each
 * Surface supplies only the shape and tint. Every colour is read from MaterialTheme, so the whole
 * picture follows the scheme ExampleItem wraps around it.
 */
package com.garnolio.mmrl.wx.ui.screens.settings.appTheme.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnolio.mmrl.ui.component.Logo
import com.garnolio.mmrl.wx.R

// Shared composable content used by the app theme example preview.
internal object ExampleItemContents {

    /**
     * The Spacer draws nothing, so only the enclosing Surface's tint shows. Its 60dp height and
     * 0.9 width fraction set the card's size.
     */
    internal val firstCard: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(fraction = 0.9f)
        )
    }

    /**
     * This is the same 60dp by 90% blank body as firstCard, used by the second card.
     */
    internal val secondCard: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(fraction = 0.9f)
        )
    }

    /**
     * It has no fraction, so the bar takes the inner column's whole width.
     */
    internal val bottomBar: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth()
        )
    }

    /**
     * Takes half the incoming width and height. The fixed heights below add up to 385dp plus the
     * row's height, including five 10dp gaps between the six children.
     */
    internal val preview: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(fraction = 0.5f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the 10dp spacedBy gap, this leaves 20dp above the row.
            Spacer(modifier = Modifier.height(10.dp))
            // The row fills the column's width and centres the logo and the text vertically, so it
            // is as tall as the taller of the two.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes before size, so the logo takes 40dp of row width around a 20dp
                // icon.
                Logo(
                    icon = R.drawable.launcher_outline,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .size(20.dp)
                )
                // The app name is drawn in the content colour that the enclosing Surface provides
                // for the previewed scheme.
                Text(
                    text = stringResource(R.string.app_name)
                )
            }
            // With colorScheme.surface as the colour, the 2dp tonal elevation tints the card so it
            // stands out from the background. The card sizes to its content: 60dp tall and 90% of
            // the width.
            Surface(
                shape = RoundedCornerShape(15.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 2.dp,
                content = firstCard
            )
            // The second card is a copy of the first, placed 10dp below it by the column's
            // spacedBy arrangement.
            Surface(
                shape = RoundedCornerShape(15.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 2.dp,
                content = secondCard
            )
            // Together with the 10dp gaps on either side, this puts 180dp between the second card
            // and the bottom bar.
            Spacer(modifier = Modifier.height(160.dp))
            // This bar has no shape, so it keeps square corners. It spans the full width at 45dp.
            Surface(
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 2.dp,
                content = bottomBar
            )
        }
    }
}
