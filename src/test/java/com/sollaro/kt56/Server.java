package com.sollaro.kt56;

import android.view.View;
import android.widget.EditText;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56hf.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs stubs/server/StubServer in its own JVM on 127.0.0.1:80 and waits for the main
 * looper until a condition holds.
 */
public final class Server {

    /**
     * Set by start and cleared by stop; stop does nothing while it is null.
     */
    private static Process process;
    /** What the server printed, e.g. the release codes it "sends". */
    public static final List<String> output = new ArrayList<>();

    private Server() {
    }

    public static void start() throws Exception {
        // The test classpath is passed so the child JVM finds StubServer. The server listens on
        // port 80.
        ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "StubServer", "stubs/server/data.json", "80");
        // With stderr merged, a startup error becomes the line reported in the exception.
        builder.redirectErrorStream(true);
        process = builder.start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // Blocks until the first line, so no test sends a request before the port is open.
        String first = reader.readLine();
        if (first == null || !first.contains("listening")) {
            throw new IllegalStateException("stub server did not start: " + first);
        }
        // Keeps draining the pipe so a chatty server never blocks on a full buffer. It is a daemon
        // so it cannot keep the JVM alive.
        Thread pump = new Thread(() -> {
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    // Readers of output must lock it too, since lines are added from this thread.
                    synchronized (output) {
                        output.add(line);
                    }
                }
            } catch (Exception ignored) {
                // the server stopped
            }
        });
        pump.setDaemon(true);
        pump.start();
    }

    public static void stop() throws Exception {
        if (process != null) {
            process.destroy();
            // Waiting for exit lets a later start bind the port again.
            process.waitFor();
            process = null;
        }
    }

    /**
     * Clicks a view and lets the main looper run, so a ButterKnife click re-enables its
     * debouncer (a static flag) before the next click, in this test or the next.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the app's login screen and waits for the user. */
    public static void login(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
        // The phone must match, not just be non-null, since an earlier login may have left another
        // user set.
        await(() -> BaseApp.gainContext().getUserInfo() != null && phone.equals(BaseApp.gainContext().getUserInfo().getPhone()));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline. The looper is idled between checks so responses posted to the main
        // thread get run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
