// Stand-in for the support library's activity (minified name a.b.k.h), which is not served here:
// it hands everything on to android.app.Activity.
package a.b.k;

import android.app.Activity;

public class h extends Activity {
}
