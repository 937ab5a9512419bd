/*
 * Base for end-to-end Robolectric tests. freshProcess resets the app's per-process static state
 * and starts an HTTP server on a free local port. launchMain and startApp then drive the real
 * startup path, and the helpers click, press Back and pump the main looper. Tests should start
 * through launchMain or startApp, since those point main._base_url at the local server.
 */
package lansalio.persianapk.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as Android would, from the launcher main, in a fresh "process" each test, against
 * a web server on this machine that serves the files in {@link #served}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected final Map<String, String> served = new HashMap<>();
    protected HttpServer server;
    protected Application app;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The generated modules keep their process state in static fields.
        asli.isFirst = true;
        main.processGlobalsRun = false;
        main.processBA = null;
        news_service.processBA = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash is the key, so served.put("list.json", ...)
            // answers GET /list.json. A missing key gives 404 with length -1, which HttpExchange
            // takes as no body.
            String body = served.get(exchange.getRequestURI().getPath().substring(1));
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Launches main; returns the intent it started asli with. */
    protected Intent launchMain() {
        Robolectric.buildActivity(main.class).setup();
        // Set after setup because main._process_globals, run during setup, writes _base_url from
        // the app resources and would overwrite an earlier value.
        main._base_url = baseUrl();
        asli._skip = true;
        // getNextStartedActivity takes the intent off the queue, so later nextStarted calls see
        // only what came after it.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Launches main, then asli as main asked, and waits for asli's create to end. */
    protected asli startApp() {
        asli activity = Robolectric.buildActivity(asli.class, launchMain()).setup().get();
        idleUntil(() -> asli.afterFirstLayout && asli.mostCurrent._activity != null);
        return activity;
    }

    /** The next activity that the app started, by class name. */
    protected String nextStarted() {
        // This needs an explicit component. An intent on a URI, such as comment's EDIT intent, has
        // none, so read it with nextStartedIntent.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    protected Intent nextStartedIntent() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        view.getObject().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void pressBack() {
        // Calls onKeyDown on asli.mostCurrent directly, so that field must be set when this runs.
        asli.mostCurrent.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting its clock move, until the condition holds (5 s at most). */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            // Each step moves the looper's clock 10 ms, then sleeps 5 ms of real time so a
            // download thread can finish and post back to the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
