// Stand-in for AndroidX AlertDialog.Builder (renamed): builds a platform AlertDialog from its params.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compat.AlertBuilder;

public final class DialogFactory {
    public final AlertBuilder params;

    public DialogFactory(Context context) {
        params = new AlertBuilder(context);
    }

    /**
     * Gives a platform AlertDialog, not the AndroidX AlertDialog its builder returns.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setView(params.view)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable);
        if (params.buttonText != null) {
            builder.setPositiveButton(params.buttonText, params.buttonListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
