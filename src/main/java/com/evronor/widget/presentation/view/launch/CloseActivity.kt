/*
 * Shows the close_activity layout and lets the back button end this activity together with every
 * activity below it in the task that shares its affinity.
 */
package com.evronor.widget.presentation.view.launch

import android.os.Bundle
import com.evronor.widget.R
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class CloseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.close_activity)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity() // 콜백이 일어나면, 앱을 종료한다.
            }
        }
        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is started, and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
    }
}
