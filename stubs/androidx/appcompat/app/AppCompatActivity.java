// Stand-in for the AndroidX AppCompat library's AppCompatActivity: that library is served only as
// an AAR whose resources need a newer Android than Debian's aapt links against. A plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
