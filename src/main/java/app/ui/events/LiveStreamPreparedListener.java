package app.ui.events;

import android.media.MediaPlayer;

import com.belvovia.footballlive.R;
import com.belvovia.footballlive.view.TwoLiveStreamingActivity;

import java.util.Objects;

/**
 * Once a player is prepared, the activity plays the bundled connection-lost clip on a loop.
 */
public final class LiveStreamPreparedListener implements MediaPlayer.OnPreparedListener {

    public final TwoLiveStreamingActivity stream;

    public LiveStreamPreparedListener(TwoLiveStreamingActivity stream) {
        this.stream=stream;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        TwoLiveStreamingActivity liveStreaming=stream;
        int var = TwoLiveStreamingActivity.DEFAULT_VALUE;
        // Throws NullPointerException if the listener was built with no activity.
        Objects.requireNonNull(liveStreaming);
        mediaPlayer.setLooping(true);
        liveStreaming.mediaPlayer = mediaPlayer;
        liveStreaming.mediaPlayer = MediaPlayer.create(liveStreaming,
                R.raw.connection_lost);
        liveStreaming.mediaPlayer.setLooping(true);
        liveStreaming.mediaPlayer.start();
    }
}
