/*
 * A small 24 dp circular progress indicator with a 2 dp stroke in the theme's primary color.
 */
package io.ralnevik.sdk.ui.views

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.ui.IAC

@Composable
fun Spinner() = CircularProgressIndicator(Modifier.size(24), IAC.colors.primary, 2.dp)
