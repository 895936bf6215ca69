// Stand-in for AndroidX WindowInsetsCompat.Impl: the platform insets behind a WindowInsetsWrapper.
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsImpl {
    final WindowInsets insets;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        // Unlike AndroidX, whose Impl compares inset values and flags, this stub compares the
        // wrapped platform insets directly.
        return o instanceof InsetsImpl && Objects.equals(insets, ((InsetsImpl) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
