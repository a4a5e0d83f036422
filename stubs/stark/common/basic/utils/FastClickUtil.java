/* Stand-in for the maker's SDK click guard. */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastClickTime = -500;

    /** True when called again within half a second (Robolectric's clock restarts at each test). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastClickTime && now - sLastClickTime < 500;
        sLastClickTime = now;
        return fast;
    }
}
