// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat.app.AppCompatActivity).
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
