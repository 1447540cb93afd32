/*
 * Pairs an optional drawable icon and a label with a callback to run.
 */
package io.ralnevik.sdk.ui.views

import androidx.annotation.DrawableRes

data class CTA(@DrawableRes val icon: Int?, val text: String, val to: () -> Unit)
