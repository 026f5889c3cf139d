/*
 * Opens TwoLiveStreamingActivity for one server when the watch flow ends, whether after an ad or
 * directly when there is no network. The server's videoPath and errorMessage go in as the
 * "videoPath" and "errorMsg" extras, and the LinksAdapter's context starts the activity.
 */
package app.matches;

import android.content.Context;
import android.content.Intent;

import ads.AdConfig;

import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.TwoLiveStreamingActivity;

import kotlin.jvm.internal.Intrinsics;

import models.LiveServerInfo;

public final class LiveStreamLaunchAction implements AdConfig.AdCallback {
    public final LinksAdapter host;
    public final LiveServerInfo server;

    public LiveStreamLaunchAction(final LinksAdapter host, LiveServerInfo server) {
        this.host = host;
        this.server = server;

    }

    @Override
    public final void onComplete() {
        // If host or server is null, these checks throw before any intent is built.
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(server, "$liveServers");
        Intent intent = new Intent(host.context, TwoLiveStreamingActivity.class);
        intent.putExtra("videoPath", server.videoPath);
        intent.putExtra("errorMsg", server.errorMessage);
        safeStartActivity(host.context, intent);
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
