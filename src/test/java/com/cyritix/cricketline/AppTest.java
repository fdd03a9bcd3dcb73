package com.cyritix.cricketline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import com.preference.provider.PreferenceProvider;

import prefs.AppPrefs;
import server.CricketServer;

/**
 * Shared by the screens' tests: the server replacement on loopback (one per JVM, on a copy of
 * stubs/server/data), the app pointed at it, and the main looper run until a reply has arrived.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws IOException {
        synchronized (System.class) {
            if (System.getProperty("server.data") == null) {
                Path data = Files.createTempDirectory("server-data");
                try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Files.copy(file, data.resolve(file.getFileName()));
                    }
                }
                CricketServer server = new CricketServer(0, data);
                System.setProperty("server.url", "http://127.0.0.1:" + server.port());
                System.setProperty("server.data", data.toString());
            }
        }
    }

    /**
     * Robolectric does not start the manifest's content providers, which the system starts before
     * the Application; they are started here. The Application fetches the
     * settings at start; tests begin once they are stored.
     */
    @Before
    public void startProviderAndAwaitSettings() {
        Robolectric.setupContentProvider(PreferenceProvider.class);
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The rate library keeps one manager per process; each test is a new process here.
        kc.RateManager.instance = null;
        idleUntil(() -> !AppPrefs.getDefaultFile().getString("BANNER").isEmpty());
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Screens left open would go on polling the server into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        OPENED.clear();
    }

    public static Path data(String name) {
        return Paths.get(System.getProperty("server.data"), name);
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(data(name)), StandardCharsets.UTF_8);
    }

    public static void writeData(String name, String text) throws IOException {
        Files.write(data(name), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper, 100 ms of its clock a step, letting the other threads work, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
