package se.ixdazo.viktklubb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in starts, the app launches from its launcher,
 * and the first screen's texts are printed and drawn to target/launch.png. Not part of `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp : AppTest() {

    @Test
    fun launch() {
        val welcome = launchWelcome()
        waitFor { clickable(welcome, signInTitle()) }
        println("Backend stand-in: ${server.baseUrl()}")
        println("First screen (${welcome.javaClass.simpleName}):")
        composeTexts(welcome).forEach { println("  $it") }
        val screen = File(System.getProperty("launch.screenshot", "target/launch.png"))
        screen.parentFile.mkdirs()
        screen.outputStream().use { draw(welcome.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screen.absolutePath}")
    }

    private fun draw(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
