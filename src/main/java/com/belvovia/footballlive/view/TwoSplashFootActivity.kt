/*
 * Splash screen that initializes ads, records today's date and then branches on connectivity. With
 * an active network it attaches a DatabaseValueListener to DatabaseSource's query. That listener
 * receives a SplashNextStep built from this activity. Without a network it shows the shared yes/no
 * dialog as a no-connection notice whose EXIT button goes to InternetExitClickListener, and this
 * screen starts nothing further.
 */
package com.belvovia.footballlive.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import ads.AdInitializer
import app.ui.events.InternetExitClickListener
import app.ui.events.SplashNextStep
import com.belvovia.footballlive.R
import data.DatabaseSource
import data.DatabaseValueListener
import java.text.SimpleDateFormat
import java.util.Calendar

class TwoSplashFootActivity : AppCompatActivity() {

    /**
     * Public and empty until onCreate sets it to a slash-separated year, month and day.
     */
    var currentDate: String = ""

    @Suppress("DEPRECATION")
    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        setContentView(R.layout.activity_splash)

        AdInitializer.initialize(this)


        val c = Calendar.getInstance().time
        // No locale or time zone is given, so the device defaults apply.
        val df = SimpleDateFormat("yyyy/MM/dd")
        currentDate = df.format(c)

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetworkInfo is deprecated, hence the suppression on onCreate; null means no active
        // network.
        if (connectivityManager.activeNetworkInfo != null) {
            val dataSource = DatabaseSource()
            val callback = SplashNextStep(this)
            // The listener receives the source itself as well as the next-step callback.
            dataSource.query.addValueEventListener(DatabaseValueListener(dataSource, callback))

        } else {


            val dialog = Dialog(this)
            dialog.setContentView(R.layout.custom_dialog_yes_no)
            dialog.setTitle("")
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val dialogTitle = dialog.findViewById<TextView>(R.id.dialogTitle)
            val dialogMsg = dialog.findViewById<TextView>(R.id.dialogMsg)
            val dialogYes = dialog.findViewById<TextView>(R.id.dialogYes)
            val dialogNo = dialog.findViewById<TextView>(R.id.dialogNo)
            val adLayout = dialog.findViewById<CardView>(R.id.adLayout)


            if (dialogNo.visibility == View.VISIBLE) {
            }

            dialogMsg.text = "You must sure!!! \n You internet connection is ON..."

            dialogTitle.text = "Intenet Connection!!!"

            // The ad area is hidden, so the no-connection dialog shows only title, message and
            // buttons.
            adLayout.visibility = View.GONE
            dialogYes.text = "EXIT"
            dialogYes.setOnClickListener(InternetExitClickListener(dialog, this))


            dialog.show()

        }

    }

}
