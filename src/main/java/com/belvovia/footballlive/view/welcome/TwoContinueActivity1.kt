package com.belvovia.footballlive.view.welcome

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import com.applovin.exoplayer2.a.o0_2
import com.belvovia.footballlive.R

/** Onboarding step 1; o0_2 opens step 2 once the interstitial is over. */
class TwoContinueActivity1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue1)
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            AdManager.controller.showInterstitial(this, o0_2(this))
        }
    }
}
