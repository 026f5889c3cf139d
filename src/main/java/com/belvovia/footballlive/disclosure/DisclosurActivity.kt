/*
 * Disclosure screen that the user accepts before reaching the welcome screen. One click listener
 * serves its four views: two open policy pages in a browser, one shows a data-use notice in a
 * dialog, and agreeing stores "terms" = "accepted" in AppPreferences and moves on.
 */
package com.belvovia.footballlive.disclosure

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ads.AdInitializer
import ads.AppPreferences
import com.belvovia.footballlive.R
import com.belvovia.footballlive.view.welcome.TwoWelcomeActivity

class DisclosurActivity :AppCompatActivity(),View.OnClickListener {

    /**
     * If no activity can view the URL, it retries once with the terms-of-service address, whatever
     * urlString was.
     */
    fun openUrl(urlString: String?) {
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(urlIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://apps.example/home/terms-services")
                )
            )
        }
    }

    override fun onClick(view: View) {
        when (view.getId())
        {
            R.id.agreeAndContinue -> {
                val preferencesEditor = AppPreferences.preferences.edit()
                preferencesEditor.putString("terms", "accepted")
                // commit writes synchronously, so the acceptance is saved before the next screen
                // starts.
                preferencesEditor.commit()
                startActivity(Intent(getApplicationContext(), TwoWelcomeActivity ::class.java))
                // Finishing removes this screen from the back stack, so Back from the welcome
                // screen does not return here.
                finish()
            }
            R.id.termsOfService -> openUrl("https://apps.example/home/terms-services")
            R.id.privacyPolicy -> openUrl("https://apps.example/home/privacy-policy")
            R.id.userAgreement -> {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("We would like to inform you regarding the \'Consent to Collection and Use Of Data\'\n\nTo get Free WiFi Connection, give permission to access your Location and WiFi.\n\nWe store your data on your device only, we don’t store them on our server.")
                // Not cancelable, so only the Ok button closes the notice.
                builder.setCancelable(false)
                builder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
                builder.show()
                return
            }
            else -> {
                return
            }
        }
    }


    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        setContentView(R.layout.activity_privacy_content)
        // Must run before any click, because onClick reads AppPreferences.preferences.
        AppPreferences.init(this)
        AdInitializer.initialize(this)
        val userAgreement = findViewById<TextView>(R.id.userAgreement)
        val privacyPolicy = findViewById<TextView>(R.id.privacyPolicy)
        val termsOfService = findViewById<TextView>(R.id.termsOfService)
        val agreeAndContinue = findViewById<Button>(R.id.agreeAndContinue)
        // All four views share this activity as their listener; onClick tells them apart by view
        // id and ignores any other id.
        userAgreement.setOnClickListener(this)
        privacyPolicy.setOnClickListener(this)
        termsOfService.setOnClickListener(this)
        agreeAndContinue.setOnClickListener(this)
    }
}
