package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A filled circle of the given diameter. */
fun Modifier.circle(size: Dp, color: Color) = this.size(size).clip(CircleShape).background(color, CircleShape)

/** Rounds the corners by [size]. */
fun Modifier.radius(size: Dp) = this.clip(RoundedCornerShape(size))

/** A square of [size] dp. */
fun Modifier.size(size: Int) = this.size(size.dp)
