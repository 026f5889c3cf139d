package com.belvovia.footballlive.view.welcome

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ui.events.InternetDialogClickListener
import app.ui.events.TodayChoiceClickListener
import app.ui.events.TomorrowChoiceClickListener
import com.belvovia.footballlive.R

/** Last onboarding step; each of its buttons reaches day select through an interstitial. */
class TwoContinueActivity4 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue4)
        findViewById<Button>(R.id.today).setOnClickListener(TodayChoiceClickListener(this, 1))
        findViewById<Button>(R.id.tomorrow).setOnClickListener(TomorrowChoiceClickListener(this, 1))
        findViewById<Button>(R.id.btnNext).setOnClickListener(InternetDialogClickListener(this, 1))
    }
}
