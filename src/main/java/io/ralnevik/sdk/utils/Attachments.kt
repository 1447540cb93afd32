package io.ralnevik.sdk.utils

import android.location.Location
import com.apollographql.apollo3.api.Optional
import io.ralnevik.sdk.type.AttachmentInput
import io.ralnevik.sdk.type.AttachmentType
import java.util.UUID

/** A location attachment; its url is a geo: URI of the point. */
fun Location.attachment() = AttachmentInput(
    id = UUID.randomUUID().toString(),
    type = AttachmentType.location,
    url = "geo:$latitude,$longitude",
    latitude = Optional.present(latitude),
    longitude = Optional.present(longitude),
)
