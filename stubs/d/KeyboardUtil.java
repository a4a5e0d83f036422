/* Stand-in for the maker's SDK keyboard utility: hands on to utilcode's KeyboardUtils. */
package d;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardUtil {

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
