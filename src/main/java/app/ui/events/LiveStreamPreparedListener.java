/*
 * Runs when a stream's MediaPlayer has finished preparing and leaves a looping clip from
 * R.raw.connection_lost playing for TwoLiveStreamingActivity.
 */
package app.ui.events;

import android.media.MediaPlayer;

import com.belvovia.footballlive.R;
import com.belvovia.footballlive.view.TwoLiveStreamingActivity;

import java.util.Objects;

public final class LiveStreamPreparedListener implements MediaPlayer.OnPreparedListener {

    public final TwoLiveStreamingActivity stream;

    public LiveStreamPreparedListener(TwoLiveStreamingActivity stream) {
        this.stream=stream;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Objects.requireNonNull(stream);
        mediaPlayer.setLooping(true);
        stream.mediaPlayer = mediaPlayer;
        // The field is overwritten right away, so it ends up holding the player created here from
        // the raw resource rather than the prepared one.
        stream.mediaPlayer = MediaPlayer.create(stream,
                R.raw.connection_lost);
        stream.mediaPlayer.setLooping(true);
        stream.mediaPlayer.start();
    }
}
