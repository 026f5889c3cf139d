package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvovia.footballlive.view.TwoPlayGameActivity;

/**
 * Play game button of the day-select screen.
 */
public final class PlayGameClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int kind;

    public PlayGameClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, TwoPlayGameActivity.class));
    }
}
