package io.ralnevik.sdk.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.ralnevik.sdk.utils.bg
import io.ralnevik.sdk.utils.op

/**
 * A list loaded page by page from the server (what PagerList shows): items, then loadMore() at
 * the end of the list until a short page says there is no more.
 */
abstract class Pager<T : Identifiable>(private val pageSize: Int = 30) {
    val items = mutableStateListOf<T>()
    var loading by mutableStateOf(false)
    var hasMore by mutableStateOf(true)

    protected abstract suspend fun fetch(count: Int, offset: Int): List<T>

    fun loadMore() {
        // One load at a time; after a short page no further loads run.
        if (loading || !hasMore) return
        loading = true
        op({
            val page = bg { fetch(pageSize, items.size) }
            // Items already held, such as a message added by an event, are skipped so no id
            // appears twice.
            items.addAll(page.filter { p -> items.none { it.id == p.id } })
            // Example: pageSize 30, a page of 12 ends paging.
            hasMore = page.size >= pageSize
            loading = false
        }, {
            // On failure hasMore stays true, so loadMore can retry.
            loading = false
        })
    }
}
