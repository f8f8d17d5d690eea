package icepick;

import android.os.Bundle;

/**
 * Stand-in for the Icepick library, which no reachable registry serves. Icepick saves and restores
 * fields annotated with @State; the app annotates none, so there is nothing to save or restore.
 */
public final class Icepick {

    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
    }
}
