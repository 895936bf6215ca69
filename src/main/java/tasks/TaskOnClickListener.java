/*
 * Consumes the editor's search action in mode 1 by starting SearchAni's search, and declines
 * everything else so the text view still handles it.
 */
package tasks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.selronor.activity.SearchAni;

/**
 * Mode 1: the keyboard's search action on SearchAni's input runs the search.
 */
public final class TaskOnClickListener implements TextView.OnEditorActionListener {
    public final SearchAni activity;
    public final int mode;

    public TaskOnClickListener(SearchAni activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other mode, or any other action such as Done or Next, returns false and leaves the
        // action to the view's default handling.
        if (mode == 1 && actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.submitSearch();
            return true;
        }
        return false;
    }
}
