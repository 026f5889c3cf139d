/*
 * Shows a day picker: today, yesterday and tomorrow choices plus a play-game entry, each wired to
 * its own listener class with an integer argument. onCreate initializes ads through AdInitializer,
 * then asks AdManager.controller for a native ad and a banner before binding views. Back is
 * replaced by an exit dialog that loads its own native ad and hands its YES and NO buttons to
 * DialogExitClickListener and InternetDialogClickListener. The companion field selectedDay is
 * exposed to Java as a plain static field through @JvmField; this class neither reads nor writes
 * it.
 */
package com.belvovia.footballlive.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import ads.AdConfig
import ads.AdInitializer
import ads.AdManager
import app.ui.events.DialogExitClickListener
import app.ui.events.InternetDialogClickListener
import app.ui.events.TodayChoiceClickListener
import app.ui.events.TomorrowChoiceClickListener
import listeners.PlayGameClickListener
import listeners.YesterdayClickListener
import com.belvovia.footballlive.R

class TwoDaySelectActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var selectedDay: String? = null
    }

    private var todayLayout: LinearLayout? = null
    private var yesterdayLayout: LinearLayout? = null
    private var tomorrowLayout: LinearLayout? = null

    /**
     * super is not called, so back never closes the screen directly; what follows depends on the
     * dialog's listeners.
     */
    override fun onBackPressed() {

        val dialog = Dialog(this)
        // The same yes/no layout serves the splash screen's no-connection dialog, which hides
        // adLayout, so visibility is set explicitly below.
        dialog.setContentView(R.layout.custom_dialog_yes_no)
        dialog.setTitle("")
        // A transparent window background lets the layout's own shape replace the default dialog
        // frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val dialogMsg = dialog.findViewById<TextView>(R.id.dialogMsg)
        val dialogYes = dialog.findViewById<TextView>(R.id.dialogYes)
        val dialogNo = dialog.findViewById<TextView>(R.id.dialogNo)
        val adLayout = dialog.findViewById<CardView>(R.id.adLayout)


        val sampleNativeAdLayout = dialog.findViewById<LinearLayout>(R.id.sampleDialogNativeAd)
        val nativeAdLayout = dialog.findViewById<FrameLayout>(R.id.nativeDialogAd)
        // Fills the dialog's own placeholder and container, separate from the screen's native ad
        // requested in onCreate.
        AdManager.controller.loadNativeAdIntoLayouts(
            this,
            false,
            sampleNativeAdLayout,
            nativeAdLayout
        )

        val dialogTitle = dialog.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = "Exit"

        // The app name comes from resources, so the message follows the string resource.
        dialogMsg.text =
            "Are you sure?" + "\n" + "You want to Exit" + "\n" + getString(R.string.app_name)

        dialogNo.visibility = View.VISIBLE
        adLayout.visibility = View.VISIBLE
        dialogYes.text = "YES"
        dialogYes.setOnClickListener(DialogExitClickListener(dialog, this))
        // The 0 is passed unchanged; its meaning lives in InternetDialogClickListener.
        dialogNo.setOnClickListener(InternetDialogClickListener(dialog, 0))

        dialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_select)

        // Ads are initialized before any ad on this screen is requested.
        AdInitializer.initialize(this)

        val adManager = AdManager.controller
        adManager.loadNativeAd(this, AdConfig.nativeAdEnabled)
        adManager.loadBanner(this)


        todayLayout = findViewById(R.id.today)
        yesterdayLayout = findViewById(R.id.yesterday)
        tomorrowLayout = findViewById(R.id.tomorrow)

        val playLayout = findViewById<LinearLayout>(R.id.playGame)
        // Each listener receives this activity and a flag of 0 or 1, which the listener classes
        // interpret.
        playLayout!!.setOnClickListener(PlayGameClickListener(this, 1))
        todayLayout!!.setOnClickListener(TodayChoiceClickListener(this, 0))
        yesterdayLayout!!.setOnClickListener(YesterdayClickListener(this, 1))
        tomorrowLayout!!.setOnClickListener(TomorrowChoiceClickListener(this, 0))
    }
}
