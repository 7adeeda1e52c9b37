/*
 * Launches MainActivity through RunningApp and lays the window out at 1080 by 2340 pixels. It then
 * prints the first screen's visible texts and saves a PNG of it. Native graphics mode makes draw()
 * paint real pixels.
 */
package com.minolix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the stand-in backend, then App and MainActivity under Robolectric against it. Prints the texts
 * the first screen shows and writes app/target/start-screen.png. Run by name: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val app = RunningApp()

    @Test
    fun start() {
        val activity = app.launch()
        val root = activity.window.decorView
        // EXACTLY forces the root to this size whatever the window had, and layout() places it at
        // the same size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        println("First screen: ${activity.currentFragment()?.javaClass?.simpleName}")
        texts(root).forEach { println("  $it") }
        // The path is relative, so the file lands under the test run's working directory.
        val shot = File("target/start-screen.png")
        val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${shot.absolutePath}")
    }

    /**
     * Depth-first in child order; an invisible view drops its whole subtree, and blank texts are
     * left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
