/*
 * Plays the stream whose URL arrives in the videoPath extra in a VideoView. A bundled
 * connection-lost sound loops in a separate MediaPlayer, and the errorMsg extra is shown as text.
 * A LiveStreamPreparedListener built with this activity is attached to the video view. Lifecycle
 * callbacks pause and resume both players together, back stops them, and onDestroy releases the
 * MediaPlayer.
 */
package com.belvovia.footballlive.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import app.ui.events.LiveStreamPreparedListener;

import com.belvovia.footballlive.R;

/**
 * This is the live streaming activity.
 * It is responsible of playing the streaming and to handle playback status.
 */
public class TwoLiveStreamingActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streaming);
        AdManager.controller.loadBanner(this);

        videoPath = getIntent().getStringExtra("videoPath");
        errorMsg = getIntent().getStringExtra("errorMsg");

        // MediaPlayer.create returns a player that is already prepared, so start can be called on
        // it directly in onResume.
        mediaPlayer = MediaPlayer.create(this, R.raw.connection_lost);

        mediaPlayer.setLooping(true);


        this.vdPlayer = findViewById(R.id.videoView);
        this.tvErrorMessage = findViewById(R.id.tvErrorMsg);
        Uri url = Uri.parse(videoPath);
        // The message is set before playback starts.
        tvErrorMessage.setText(errorMsg+"\nPlease try again later...");
        this.vdPlayer.setVideoURI(url);
        this.vdPlayer.start();

        this.vdPlayer.setOnPreparedListener(new LiveStreamPreparedListener(this));

    }

    @Override
    public final void onPause() {
        super.onPause();

        this.vdPlayer.pause();
        mediaPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        this.vdPlayer.start();
        mediaPlayer.start();
        // Looping is set again on every resume.
        mediaPlayer.setLooping(true);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        this.vdPlayer.stopPlayback();
        // Back only stops the MediaPlayer, and it is released in onDestroy.
        mediaPlayer.stop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    public String videoPath;
    public String errorMsg;
    public static final int DEFAULT_VALUE = 0;
    public MediaPlayer mediaPlayer;

    public VideoView vdPlayer;
    public TextView tvErrorMessage;

}
