package ads

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file; "terms" = "accepted" once the disclosure is agreed to. */
object AppPreferences {
    // A lateinit field of an object is a public static field for Java callers.
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
}
