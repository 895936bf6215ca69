/*
 * Click handler that, in mode 2 only, fills the given Dialog with a vertical form of three text
 * inputs and a row holding Send and Cancel, then shows it. The inputs are stored on the Mainplay
 * activity, and both buttons get a ReportClickListener holding this holder, Send with 1 and Cancel
 * with 0.
 */
package app.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selronor.activity.Mainplay;

import ui.ReportClickListener;

/**
 * Mode 2, Mainplay's report card: opens the report dialog with three inputs (Mainplay's
 * inputFirst, inputSecond and inputThird), a Send and a Cancel button.
 */
public final class ReportDialogHolder implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    public ReportDialogHolder(Activity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any other mode ignores the click.
        if (mode != 2) {
            return;
        }
        // Mode 2 needs the activity to be a Mainplay; any other activity throws ClassCastException
        // here.
        Mainplay play = (Mainplay) activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        // Each click builds new EditTexts and overwrites these fields, so they point at the inputs
        // of the latest form.
        play.inputFirst = input(root, "Your Name");
        play.inputSecond = input(root, "Anime Name");
        play.inputThird = input(root, "Problem Description");
        LinearLayout buttons = new LinearLayout(activity);
        button(buttons, "Send", new ReportClickListener(this, 1));
        button(buttons, "Cancel", new ReportClickListener(this, 0));
        root.addView(buttons);
        dialog.setTitle("Report a Problem");
        // Replaces the dialog's earlier content, so repeated clicks do not stack forms.
        dialog.setContentView(root);
        dialog.show();
    }

    private EditText input(LinearLayout root, String hint) {
        EditText input = new EditText(activity);
        input.setHint(hint);
        root.addView(input);
        return input;
    }

    private void button(LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
    }
}
