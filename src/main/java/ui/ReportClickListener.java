/*
 * Click handler for the dialog held by ReportDialogHolder. Mode 0 closes the dialog, and any other
 * mode turns the Mainplay form fields into an email and opens the system chooser. The mode must
 * match what the holder contains, since its dialog and activity fields are cast to Dialog and
 * Mainplay.
 */
package ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selronor.activity.Mainplay;

public final class ReportClickListener implements View.OnClickListener {
    public final int mode;
    public final app.tasks.ReportDialogHolder owner;

    public ReportClickListener(final app.tasks.ReportDialogHolder owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final void onClick(final View v) {
        switch (mode) {
            case 0 -> ((Dialog) owner.dialog).dismiss();
            default -> {
                ((Mainplay) owner.activity).inputFirst.getText().toString();
                CharSequence title = ((Mainplay) owner.activity).inputSecond.getText().toString();
                CharSequence problemtype = ((Mainplay) owner.activity).inputThird.getText().toString();

                final var activity = ((Mainplay) owner.activity);
                final var title1 = title.toString();
                final var problemType = problemtype.toString();

                // For example, title "Foo" and problem "no audio" give subject "Problem Report for
                // Foo" and body "Anime Name: Foo\nProblem Description: no audio\n".
                final var subject = "Problem Report for " + title1;
                final var emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type narrows the chooser to apps that accept email messages.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Anime Name: " + title1 + "\nProblem Description: " + problemType + "\n");

                try {
                    // The toast appears once the chooser starts, before any app has sent anything.
                    // ActivityNotFoundException is caught when no app can handle the intent.
                    activity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    Toast.makeText(activity, "Report sent!", Toast.LENGTH_SHORT).show();
                } catch (final ActivityNotFoundException e) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
