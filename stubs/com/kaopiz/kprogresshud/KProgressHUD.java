// Stand-in for the KProgressHUD library (not served here): a dialog holding a spinning ProgressBar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class KProgressHUD extends Dialog {
    // The platform ProgressBar spins at its own pace, so the speed is kept only for callers that set it.
    public int animationSpeed;
    public float dimAmount;
    private ProgressBar spinner;

    public KProgressHUD(Context context) {
        super(context);
    }

    public void setupHud() {
        spinner = new ProgressBar(getContext());
        setContentView(spinner);
    }

    public void setLoadingStyle() {
        spinner.setIndeterminate(true);
    }

    public void applyDefaults() {
        setCancelable(false);
    }

    @Override
    public void show() {
        getWindow().setDimAmount(dimAmount);
        super.show();
    }
}
