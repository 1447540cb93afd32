package io.ralnevik.sdk.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ralnevik.sdk.state.Identifiable
import io.ralnevik.sdk.state.Pager

/**
 * Shows [extra] (e.g. messages being sent) and then the [source]'s items, each through [view]; when the
 * end of the list comes into sight it asks the source for the next page. [reverse] lays the list out
 * from the bottom up (first item at the bottom). When [scrollToItem] changes to the id of a shown item,
 * the list scrolls to it. [usePluginManager] is taken from the callers and changes nothing here.
 */
@Composable
fun <T : Identifiable> PagerList(
    source: Pager<out T>,
    extra: List<T> = listOf(),
    usePluginManager: Boolean = false,
    modifier: Modifier = Modifier,
    reverse: Boolean = false,
    scrollToItem: String? = null,
    footer: @Composable () -> Unit = {},
    view: @Composable (T) -> Unit,
) {
    // The state is remembered, so the scroll position survives recomposition when items change.
    val state = rememberLazyListState()
    // A page can bring a message that is still in [extra] (sent, not yet confirmed): one row per id, as the keys need.
    val all = (extra + source.items).distinctBy { it.id }
    // The effect is keyed on the id only. An id not yet among the shown items does nothing, and it
    // is not tried again as pages arrive.
    LaunchedEffect(scrollToItem) {
        // The index counts extra first, matching the order in which the LazyColumn lays out all.
        val index = all.indexOfFirst { it.id == scrollToItem }
        if (index >= 0) state.animateScrollToItem(index)
    }
    LazyColumn(modifier, state, reverseLayout = reverse) {
        // Ids must be unique, because duplicate keys would crash the LazyColumn; the distinctBy
        // above keeps them so.
        items(all, key = { it.id }) { view(it) }
        item {
            // Composed when the end of the list is in sight; runs again after each page while it stays so.
            LaunchedEffect(source.items.size) { source.loadMore() }
            // The trailing item sits at the top of the screen when reverse is set, so older pages
            // load as the user scrolls up.
            if (source.loading) Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { Spinner() }
            footer()
        }
    }
}
