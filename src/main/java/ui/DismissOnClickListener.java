/*
 * Dialog button handler whose mode picks the action: 0 dismisses the dialog, and any other value
 * finishes the owner activity.
 */
package ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.selronor.activity.SplashScreen;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public DismissOnClickListener(final AppCompatActivity owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final void onClick(final DialogInterface dialog, final int s) {
        switch (mode) {
            case 0 -> dialog.dismiss();
            // The owner must be a SplashScreen on this path, or the cast throws
            // ClassCastException.
            default -> ((SplashScreen) owner).finish();
        }
    }
}
