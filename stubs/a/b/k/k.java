// Stand-in for the support library's helper class a.b.k.k (minified): only the null check and the
// two logging calls that the app makes through k.i.
package a.b.k;

import android.util.Log;

public class k {

    public static final class i {

        public static <T> T b(T object, Object message) {
            if (object == null) {
                throw new NullPointerException(String.valueOf(message));
            }
            return object;
        }

        public static void c(String message, Throwable throwable) {
            Log.w("Ads", message, throwable);
        }

        public static void d(String message, Throwable throwable) {
            Log.e("Ads", message, throwable);
        }
    }
}
