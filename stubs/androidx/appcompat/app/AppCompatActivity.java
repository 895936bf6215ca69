// Stand-in for AndroidX AppCompatActivity: an activity with a toolbar above its content and a fragment host.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import tasks.ToolbarWrapper;

import compat.DecorActionBar;

import toolkit.AppBar;

public class AppCompatActivity extends Activity {
    // Stand-in for AndroidX FragmentController: hands out the activity's fragment manager.
    public static final class FragmentHost {
        private final FragmentManager manager;

        FragmentHost(AppCompatActivity host) {
            manager = new FragmentManager(host);
        }

        public FragmentManager getManager() {
            return manager;
        }
    }

    public final FragmentHost fragmentHost = new FragmentHost(this);
    private DecorActionBar supportBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getTitle());
        supportBar = new DecorActionBar(new ToolbarWrapper(toolbar));
    }

    public AppBar getSupportBar() {
        return supportBar;
    }

    // The layout goes below the toolbar.
    @Override
    public void setContentView(int layoutResID) {
        // The stub always puts its own toolbar above the layout, whereas AppCompatActivity shows a
        // bar only when its theme or setSupportActionBar asks for one.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(supportBar.decorToolbar.toolbar, new LinearLayout.LayoutParams(-1, -2));
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
        getLayoutInflater().inflate(layoutResID, content, true);
        super.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments resume here in onResume, whereas FragmentActivity resumes them later, from
        // onPostResume.
        fragmentHost.manager.resume();
    }

    @Override
    protected void onPause() {
        fragmentHost.manager.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentHost.manager.destroy();
        super.onDestroy();
    }
}
