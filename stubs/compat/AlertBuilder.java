// Stand-in for AndroidX AlertController.AlertParams (renamed): what an alert dialog is built from.
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike AndroidX AlertParams, no icon, neutral button or list items are kept.
 */
public final class AlertBuilder {
    public final Context context;
    public View view;
    public CharSequence title;
    public CharSequence message;
    public CharSequence buttonText;
    public DialogInterface.OnClickListener buttonListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;

    public AlertBuilder(Context context) {
        this.context = context;
    }
}
