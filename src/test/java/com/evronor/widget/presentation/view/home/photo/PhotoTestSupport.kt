package com.evronor.widget.presentation.view.home.photo

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evronor.widget.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A real PNG of the given size, written with the JVM's own encoder, as a picked gallery image. */
fun pngFile(dir: File, name: String, width: Int, height: Int): Uri {
    val file = File(dir, name)
    ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
    return Uri.fromFile(file)
}

/** Hosts the fragment in a started activity, as the app's screens do. */
fun <F : Fragment> host(fragment: F): F {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.Theme_Widget)
    controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** Runs the started crop activity and hands its result back to the host, as the system does. */
fun runCrop(host: Activity): Activity {
    val started = shadowOf(host).nextStartedActivityForResult
    val crop = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
    shadowOf(host).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    return crop
}

/** Runs the main looper until the condition holds; list diffs are computed on a background thread. */
fun idleUntil(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
}
