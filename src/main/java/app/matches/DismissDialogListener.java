/*
 * Closes the dialog it holds when a view is clicked; the watch dialog uses it for its "NO" button.
 */
package app.matches;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws before dismissing if the dialog given to the constructor was null.
        Intrinsics.checkNotNullParameter(dialog, "$internetDialog");
        dialog.dismiss();
    }
}
