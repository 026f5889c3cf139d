package com.belvovia.footballlive.view.welcome

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.belvovia.footballlive.R

/** First onboarding screen, reached from the splash once the disclosure is agreed to. */
class TwoWelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        findViewById<Button>(R.id.btnStart).setOnClickListener {
            startActivity(Intent(this, TwoContinueActivity1::class.java))
            finish()
        }
    }
}
