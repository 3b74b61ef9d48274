/*
 * A round tile in the theme's primary colour with a drawable resource on it, tinted onPrimary so
 * the icon stays readable on that colour.
 */
package com.garnolio.mmrl.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The [icon] on a round tile in the scheme's primary colours. */
@Composable
fun Logo(@DrawableRes icon: Int, modifier: Modifier = Modifier) =
    Surface(modifier, shape = CircleShape, color = MaterialTheme.colorScheme.primary) {
        // There is no content description, so screen readers skip the icon.
        Icon(painterResource(icon), contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
    }
