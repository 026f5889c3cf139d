// Stand-in for the ProgressActivity library (not served here): a plain RelativeLayout.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike the library's class, it has no loading, empty or error state switching.
 */
public class ProgressRelativeLayout extends RelativeLayout {
    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
