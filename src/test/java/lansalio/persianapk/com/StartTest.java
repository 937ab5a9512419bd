/*
 * Checks app start-up under Robolectric. main must open asli and start news_service. Once
 * info_lansalio.txt has been written to the files dir, the test checks asli's laid-out views, its
 * five-entry menu, the bank_lansalio.db file and the empty dialog state. The second test clears
 * asli._skip, expects at least 9 seconds to pass before _activity is set, and then expects every
 * main view to be visible. Both tests serve version 1.0, so no update dialog gets in the way of
 * the checks.
 */
package lansalio.persianapk.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class StartTest extends AppTestBase {
    @Test
    public void mainStartsTheServiceAndOpensTheMainScreen() throws Exception {
        served.put("info_lansalio.txt", "1.0\n");
        Intent opened = launchMain();
        assertEquals(asli.class.getName(), opened.getComponent().getClassName());
        assertEquals(news_service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("lansalio.persianapk.com", main._pkg_name);

        asli a = Robolectric.buildActivity(asli.class, opened).setup().get();
        // Waiting for the saved info file lets the background download finish first, since its
        // events are posted to the main looper, before any state is checked.
        idleUntil(() -> new File(app.getFilesDir(), "info_lansalio.txt").exists());
        // LS_main ran: the buttons are squares 250/720 of bg_pnl's width.
        assertEquals((int) (250d * a._bg_pnl.getWidth() / 720d), a._otherapp_btn.getWidth());
        assertEquals(a._otherapp_btn.getWidth(), a._hamkhani_btn.getHeight());
        assertTrue(a._bg_pnl.getVisible() && a._big_logo.getVisible() && a._open_lock_pnl.getVisible());
        assertFalse(a._dialoge.getVisible() || a._dialoge_update.getVisible() || a._backpanel.getVisible());
        assertEquals(5, a._lvmenu.getObject().getAdapter().getCount());
        assertEquals("7", a._sd._getcurrentpanel());
        assertTrue(new File(app.getFilesDir(), "bank_lansalio.db").exists());
        assertEquals("", asli._which_dialoge);
    }

    @Test
    public void splashFadesTheViewsIn() {
        served.put("info_lansalio.txt", "1.0\n");
        Intent opened = launchMain();
        asli._skip = false;
        long started = System.currentTimeMillis();
        asli a = Robolectric.buildActivity(asli.class, opened).setup().get();
        idleUntil(() -> a._activity != null);
        // The wall-clock time is measured from before the activity was built, so this bound covers
        // the whole splash.
        assertTrue(System.currentTimeMillis() - started >= 9000);
        for (anywheresoftware.b4a.objects.ViewWrapper<?> v : new anywheresoftware.b4a.objects.ViewWrapper<?>[] {a._bg_pnl,
                a._hamkhani_btn, a._takkhani_btn, a._otherapp_btn, a._bg_madah_pnl, a._big_logo})
            assertTrue(v.getVisible());
    }
}
