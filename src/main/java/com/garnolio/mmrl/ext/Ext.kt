/*
 * Small extensions: a millisecond timestamp formatted with a SimpleDateFormat pattern in the
 * default locale, and a short toast of a string resource.
 */
package com.garnolio.mmrl.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This time in [pattern]; a bad pattern gives its error's message instead of throwing. */
fun Long.toFormattedDateSafely(pattern: String): String =
    runCatching { SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this)) }.getOrElse { it.message.orEmpty() }

fun Context.toast(@StringRes text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
