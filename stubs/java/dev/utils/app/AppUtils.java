// Stand-in for DevUtils' AppUtils (dev.utils.app), which no registry here serves: the one method the
// app calls.
package dev.utils.app;

import com.blankj.utilcode.util.Utils;

public class AppUtils {

    /**
     * The system service of this name from the running application; null if it has none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(String name) {
        return (T) Utils.getApp().getSystemService(name);
    }
}
