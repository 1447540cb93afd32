package io.ralnevik.sdk.state

import android.net.Uri
import io.ralnevik.sdk.API
import io.ralnevik.sdk.RalneVik
import io.ralnevik.sdk.Servers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A local file sent to the backend's upload endpoint (multipart field "file", with AuthInterceptor's
 * headers); await() gives the URL the server answers with.
 */
class Upload(val uri: Uri) {
    /**
     * Null until the first upload(), and set back to null by await() after a failure.
     */
    private var job: Deferred<String>? = null
    /**
     * Read from the content resolver on every access; a null type sends the part with no media
     * type.
     */
    val mime: String? get() = RalneVik.shared.context.contentResolver.getType(uri)

    /** Starts the upload; calling it again does nothing. */
    fun upload() {
        if (job != null) return
        // Runs in the SDK's scope on the IO dispatcher, so all callers of await() share this one
        // request.
        job = RalneVik.shared.scope.async(Dispatchers.IO) {
            val resolver = RalneVik.shared.context.contentResolver
            // The whole file is read into memory; a null stream makes !! throw, and await()
            // rethrows that.
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", uri.lastPathSegment ?: "file", bytes.toRequestBody(mime?.toMediaTypeOrNull()))
                .build()
            val request = Request.Builder().url("${Servers.get().http}/upload").post(body).build()
            // use closes the response on both the success and the throwing paths.
            API.okHttp.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw Exception("Upload failed: HTTP ${response.code}")
                // A body without a string "url" field makes getString throw, which counts as a
                // failed upload.
                JSONObject(response.body!!.string()).getString("url")
            }
        }
    }

    /** The uploaded file's URL; throws if the upload failed. */
    suspend fun await(): String {
        upload()
        // A failed upload is dropped so that a retry uploads again.
        return try { job!!.await() } catch (e: Exception) { job = null; throw e }
    }
}
