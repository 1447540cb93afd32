/*
 * Boots ExampleActivity under Robolectric's native graphics against the server StandIn starts,
 * waits for the first chat's items plus some extra checks, then copies the window's pixels into
 * target/example.png.
 */
package io.ralnevik.example

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import io.ralnevik.sdk.StandIn
import io.ralnevik.sdk.state.RalneVikStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the example here, under Robolectric, against the stand-in backend (stubs/server with its
 * data.json, started by the tests' StandIn), then writes what it shows to target/example.png.
 * `mvn -B test -Dtest=RunExample -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunExample {
    @Test
    fun run() {
        StandIn.start()
        // These are set before the activity is built, so they are in place before anything the
        // activity's setup runs reads them.
        System.setProperty("ralnevik.env", "local")
        System.setProperty("ralnevik.host", "127.0.0.1:${StandIn.port}")
        System.setProperty("ralnevik.ssl", "false")
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        StandIn.until { RalneVikStore.current.memberships.firstOrNull()?.chat?.items?.isNotEmpty() == true }
        var frames = 20
        // Passes only after 20 checks, which gives the UI further turns to draw after the first
        // messages arrive.
        StandIn.until { --frames == 0 }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var done = false
        // The callback runs on the main looper and sets done, and the next until waits for it
        // before the bitmap is written.
        PixelCopy.request(activity.window, bitmap, { done = true }, Handler(Looper.getMainLooper()))
        StandIn.until { done }
        File("target").mkdirs()
        FileOutputStream("target/example.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("example: wrote target/example.png")
    }
}
