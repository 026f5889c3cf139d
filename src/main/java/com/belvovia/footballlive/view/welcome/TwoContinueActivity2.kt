package com.belvovia.footballlive.view.welcome

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import com.applovin.exoplayer2.a.l0_2
import com.belvovia.footballlive.R

/** Onboarding step 2; l0_2 opens step 4 once the interstitial is over. */
class TwoContinueActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue2)
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            AdManager.controller.showInterstitial(this, l0_2(this))
        }
    }
}
