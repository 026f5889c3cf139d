package ads;

import android.content.Context;

/** Posted 10 s after a native ad impression: loads the next native ad into the screen. */
public final class NativeReloadTask implements Runnable {
    private final Context context;
    private final boolean largeAd;

    public NativeReloadTask(Context context, boolean largeAd) {
        this.context = context;
        this.largeAd = largeAd;
    }

    @Override
    public void run() {
        AdManager.controller.loadNativeAd(context, largeAd);
    }
}
