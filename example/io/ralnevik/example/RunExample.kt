package io.ralnevik.example

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import io.ralnevik.sdk.state.RalneVikStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the example here, under Robolectric, against the stand-in backend (stubs/server, with its
 * data.json), then writes what it shows to target/example.png.
 * `mvn -B test -Dtest=RunExample -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunExample {
    @Test
    fun run() {
        val server = ProcessBuilder("node", "server.js").directory(File("stubs/server")).redirectErrorStream(true)
            .apply { environment()["RALNEVIK_PORT"] = "0"; environment()["RALNEVIK_DATA"] = "data.json" }
            .start()
        try {
            val port = Regex("""127\.0\.0\.1:(\d+)""").find(server.inputStream.bufferedReader().readLine())!!.groupValues[1]
            System.setProperty("ralnevik.env", "local")
            System.setProperty("ralnevik.host", "127.0.0.1:$port")
            System.setProperty("ralnevik.ssl", "false")
            val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
            idleUntil { RalneVikStore.current.memberships.firstOrNull()?.chat?.items?.isNotEmpty() == true }
            val bitmap = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
            var done = false
            PixelCopy.request(activity.window, bitmap, { done = true }, Handler(Looper.getMainLooper()))
            idleUntil { done }
            File("target").mkdirs()
            FileOutputStream("target/example.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("example: wrote target/example.png")
        } finally {
            server.destroy()
        }
    }

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
