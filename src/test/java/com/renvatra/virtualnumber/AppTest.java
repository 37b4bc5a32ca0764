package com.renvatra.virtualnumber;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.model.AdPrefs;

import c.b.a.a.c_2;

import server.NumbersServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in numbers server on the port the build names (and TLS on
 * 443 for the global site), and waiting on the main looper while the app's network work runs.
 */
public abstract class AppTest {
    public static final Path DATA = Path.of("stubs/server/numbers.json");
    public static final int PORT = Integer.getInteger("numbers.port", 18480);
    private static NumbersServer server;
    private static Path served;

    @Before
    public void startServer() throws Exception {
        serve(DATA);
    }

    /**
     * What lives in statics outlasts a test, unlike a process: the billing stand-in's store goes
     * back to none and AdPrefs' singleton, which keeps the first caller's context, is dropped.
     */
    @After
    public void resetStatics() {
        c_2.testStoreAvailable(false);
        c_2.testRemovePurchases();
        AdPrefs.instance = null;
    }

    /** Serves the given data file, restarting the server when it serves another; null stops it. */
    public static synchronized void serve(Path data) throws Exception {
        if (data != null && data.equals(served)) {
            return;
        }
        if (server != null) {
            server.stop();
            server = null;
            served = null;
        }
        if (data != null) {
            server = NumbersServer.start(PORT, Integer.getInteger("numbers.tls", 443), data, Path.of(System.getProperty("numbers.keystore")));
            served = data;
        }
    }

    /** A data file for the server with this JSON. */
    public static Path data(String json) throws IOException {
        Path file = Files.createTempFile("numbers", ".json");
        file.toFile().deleteOnExit();
        return Files.writeString(file, json);
    }

    /** Sends a message to a number through the server's POST /sms. */
    public static void sms(String number, String sender, String text) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) URI.create("http://127.0.0.1:" + PORT + "/sms").toURL().openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        String form = "number=" + encode(number) + "&sender=" + encode(sender) + "&text=" + encode(text);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds, giving background threads real time. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the given time pass on the main looper's clock. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that the app asked for last, as the system would, checking its class. */
    public static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text on the clipboard. */
    public static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The texts of the visible TextViews with this id under the view, in order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
