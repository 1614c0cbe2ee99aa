/*
 * Opens CloseActivity right away and finishes its own affinity stack, so it never shows a screen
 * of its own.
 */
package com.evronor.widget.presentation.view.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EntryPointActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CloseActivity::class.java))
        finishAffinity()
    }
}
