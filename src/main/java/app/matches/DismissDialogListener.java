package app.matches;

import android.app.Dialog;
import android.view.View;

import j7.i_2;

/**
 * Serves the No button of the watch dialog. It only closes the dialog, with no ad and no
 * navigation.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        i_2.e(dialog, "$internetDialog");
        dialog.dismiss();
    }
}
