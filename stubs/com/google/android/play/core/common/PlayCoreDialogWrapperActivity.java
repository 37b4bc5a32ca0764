// Stand-in: Play Core's PlayCoreDialogWrapperActivity, which shows the store's review screen. No
// review info exists without the store app, so nothing starts it on this machine.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
