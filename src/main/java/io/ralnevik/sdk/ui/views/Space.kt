package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A gap of [size] dp both ways, so it works in rows and columns alike.
 */
@Composable
fun Space(size: Float = 8f) = Spacer(Modifier.size(size.dp))

/**
 * Takes the height the column leaves over.
 */
@Composable
fun ColumnScope.GrowSpacer() = Spacer(Modifier.weight(1f))
