// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat.app.AppCompatActivity).
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
