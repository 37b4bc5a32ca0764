/*
 * Drives the app from standard input under Robolectric. main runs Session through JUnitCore, so
 * the Robolectric runner sets up the Android environment. Session.run launches SplashActivity and
 * then, for each command line, runs command, then settle, then screen. follow is called from
 * settle and wait, and it keeps the controller stack in step with started and finished activities.
 * It also prints new toasts and clipboard changes. That stack, the toast count and the last
 * clipboard text are the state shared across calls.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvatra.virtualnumber.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app: starts SplashActivity under Robolectric and reads
 * commands on standard input (screen, tap ID [N], back, scroll ID, wait [SECONDS], shot FILE.png),
 * printing the foreground screen after each. It is not a test.
 */
public class AppHost {

    public static void main(String[] args) {
        // Any exception escaping Session.run is reported here as a failure with its stack trace.
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println("host failed: " + f.getTrace()));
        // Exit code 0 means the session ended without a failure, and 1 means it failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        /**
         * The top is the foreground activity; entries below it are paused and stopped.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        /**
         * Number of toasts already printed, so each follow prints only a newer one.
         */
        private int toasts;
        /**
         * Last clipboard text printed, so the same text is not printed twice.
         */
        private String clip;

        @Test
        public void run() throws Exception {
            // The settle after launch lets the splash screen's posted work run before the first
            // command is read.
            launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
            settle();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            // Reading stops at end of input or once the last activity has finished.
            while ((line = in.readLine()) != null && !stack.isEmpty()) {
                String[] words = line.trim().split("\\s+");
                // A blank line splits to a single empty word and is skipped without output.
                if (words[0].isEmpty()) {
                    continue;
                }
                System.out.println("> " + line.trim());
                try {
                    command(words);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
                settle();
                screen();
            }
            // Remaining activities are torn down top first, in pause, stop, destroy order.
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
            }
        }

        private void command(String[] words) throws Exception {
            switch (words[0]) {
                case "screen":
                    break;
                case "tap":
                    // N counts from 1 over visible matches in tree order, so "tap cust_copy_btn 2"
                    // clicks the second visible copy button.
                    find(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1).performClick();
                    break;
                case "back":
                    // A showing dialog takes the back press before the activity does.
                    Dialog dialog = dialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else {
                        // The stack is not empty here, because the loop only runs while it has
                        // entries.
                        stack.peek().get().onBackPressed();
                    }
                    break;
                case "scroll":
                    View list = find(words[1], 1);
                    // Scrolls by at least 1000 pixels, so a list that reports zero height still
                    // moves.
                    list.scrollBy(0, Math.max(list.getHeight(), 1000));
                    break;
                case "wait":
                    // "wait 2.5" gives 2500 ms, which is 25 steps of 100 ms; "wait 0.05" still
                    // runs one step, because 0 is below 50.
                    long millis = (long) (1000 * (words.length > 1 ? Double.parseDouble(words[1]) : 1));
                    for (long passed = 0; passed < millis; passed += 100) {
                        // The real sleep gives background threads time to post their results, and
                        // idleFor then advances the main looper clock so delayed posts also fire.
                        Thread.sleep(100);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        follow();
                    }
                    break;
                case "shot":
                    // Captures the showing dialog's window if there is one, otherwise the top
                    // activity's window.
                    View root = dialog() != null ? dialog().getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
                    // Each side is at least 1 pixel, because createBitmap rejects a zero width or
                    // height.
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    try (OutputStream out = new FileOutputStream(words[1])) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + words[1]);
                    break;
                default:
                    System.out.println("commands: screen, tap ID [N], back, scroll ID, wait [SECONDS], shot FILE.png");
            }
        }

        /** Runs what is due on the main thread, gives background work a moment, and follows it. */
        private void settle() throws InterruptedException {
            // Five rounds with 40 ms sleeps let work that posts back from other threads reach the
            // main looper before the screen is printed.
            for (int round = 0; round < 5; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                follow();
                Thread.sleep(40);
            }
        }

        /** Launches the app's own started activities, pops finished ones, prints the rest. */
        private void follow() {
            Context app = RuntimeEnvironment.getApplication();
            Intent next;
            // Drains every start recorded by the shadow application since the last call, including
            // starts made by activities launched within this loop.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Class<?> target = null;
                // Intents with no component, or naming a class that cannot be loaded, are printed
                // rather than launched.
                if (next.getComponent() != null) {
                    try {
                        target = Class.forName(next.getComponent().getClassName());
                    } catch (ClassNotFoundException e) {
                        target = null;
                    }
                }
                if (target != null && Activity.class.isAssignableFrom(target)) {
                    launch(next);
                } else {
                    System.out.println("intent: " + describe(next));
                }
            }
            // Pops finished activities and restarts the one beneath, repeating so a chain of
            // finishes unwinds to the first live screen.
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
            }
            // The shadow count covers the whole session, so a count above toasts means a new toast
            // appeared.
            int shown = ShadowToast.shownToastCount();
            if (shown > toasts) {
                toasts = shown;
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            ClipData data = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            // Only the first clip item is read; its text goes through String.valueOf, so a null
            // text prints as "null".
            String text = data == null || data.getItemCount() == 0 ? null : String.valueOf(data.getItemAt(0).getText());
            if (text != null && !text.equals(clip)) {
                clip = text;
                System.out.println("clipboard: " + text);
            }
        }

        @SuppressWarnings("unchecked")
        private void launch(Intent intent) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // The old top is paused before the new activity's setup and stopped after it; a
                // finishing top is left for follow to pop.
                if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                    stack.peek().pause();
                }
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                    stack.peek().stop();
                }
                stack.push(controller);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String describe(Intent intent) {
            // An intent without an action starts with "null".
            StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
            if (intent.getDataString() != null) {
                text.append(' ').append(intent.getDataString());
            }
            if (intent.getExtras() != null) {
                intent.getExtras().keySet();
                text.append(' ').append(intent.getExtras());
            }
            // A wrapped intent, such as a chooser carries, is described after an arrow.
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (inner != null) {
                text.append(" -> ").append(describe(inner));
            }
            return text.toString();
        }

        private Dialog dialog() {
            // Only the latest dialog counts, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        }

        private View find(String idName, int nth) {
            View root = dialog() != null ? dialog().getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
            List<View> found = new ArrayList<>();
            collect(root, idName, found);
            // nth counts from 1; asking for more matches than are visible throws.
            if (found.size() < nth) {
                throw new IllegalArgumentException("no visible view " + idName + (nth > 1 ? " #" + nth : ""));
            }
            return found.get(nth - 1);
        }

        private static void collect(View view, String idName, List<View> found) {
            // A hidden or gone view cuts off its whole subtree, so nothing inside it can be found
            // or tapped.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (idName.equals(idName(view))) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), idName, found);
                }
            }
        }

        private static String idName(View view) {
            if (view.getId() == View.NO_ID) {
                return null;
            }
            try {
                // IDs that are not defined as resources make getResourceEntryName throw, which
                // yields null here.
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        private void screen() {
            Dialog dialog = dialog();
            // When the stack is empty, only the closed message is printed.
            if (stack.isEmpty()) {
                System.out.println("== the app has closed");
                return;
            }
            Activity top = stack.peek().get();
            System.out.println("== " + top.getClass().getSimpleName() + (dialog != null ? " (dialog)" : ""));
            print(dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView(), 1);
        }

        private static void print(View view, int depth) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = idName(view);
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
            // && binds tighter than ||, so a view is printed if it has an ID other than content,
            // or if it shows non-empty text.
            boolean shown = id != null && !id.equals("content") || text != null && !text.isEmpty();
            if (shown) {
                // Two spaces per depth level; a printed line looks like "    cust_copy_btn
                // [Button] "Copy"".
                StringBuilder line = new StringBuilder("  ".repeat(depth));
                line.append(id != null ? id : "-").append(" [").append(view.getClass().getSimpleName()).append(']');
                if (text != null && !text.isEmpty()) {
                    line.append(" \"").append(text.replace('\n', ' ')).append('"');
                }
                if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                    line.append(" (image)");
                }
                if (!view.isEnabled()) {
                    line.append(" (disabled)");
                }
                System.out.println(line);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Children of an unprinted view keep its depth, so indentation counts only
                    // printed ancestors.
                    print(group.getChildAt(i), shown ? depth + 1 : depth);
                }
            }
        }
    }
}
