/*
 * Tests the version check at start-up under Robolectric. Each test serves a chosen
 * info_lansalio.txt, or none at all, starts the app, and then clicks the buttons of asli's update
 * dialog or Fail Internet dialog. The results are read back from the next started intent, from the
 * activity's finishing flag and from ShadowProcess. Versions are compared against the app's own
 * 1.0.
 */
package lansalio.persianapk.com;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;

public class UpdateTest extends AppTestBase {
    /**
     * With info null, nothing is put into served, and the failure tests rely on that to reach the
     * Fail Internet path.
     */
    private asli startWith(String info) {
        if (info != null)
            served.put("info_lansalio.txt", info);
        asli a = startApp();
        // Either outcome ends the wait: a saved file on success, or the visible general dialog on
        // failure.
        idleUntil(() -> new File(app.getFilesDir(), "info_lansalio.txt").exists() || a._dialoge.getVisible());
        return a;
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogWhoseYesOpensTheStorePage() {
        // 1.5 is above the app's 1.0, so the update dialog opens and names the new version in its
        // text.
        asli a = startWith("1.5\nnotes\n");
        assertEquals("update", asli._which_dialoge);
        assertTrue(a._dialoge_update.getVisible() && a._backpanel.getVisible());
        assertTrue(a._diag_update_text.getObject().getText().toString().contains("1.5"));
        click(a._yes_update_btn);
        assertEquals("bazaar://details?id=lansalio.persianapk.com", nextStartedIntent().getDataString());
        assertFalse(a._dialoge_update.getVisible() || a._backpanel.getVisible());
    }

    @Test
    public void noOnTheUpdateDialogClosesIt() {
        // "2" is read as 2.0, which is newer than 1.0, so the update dialog opens here too.
        asli a = startWith("2\n");
        click(a._no_update_btn);
        assertFalse(a._dialoge_update.getVisible() || a._backpanel.getVisible());
        assertNull(nextStartedIntent());
    }

    @Test
    public void versionsAreComparedAsNumbers() {
        // "1.00" is the app's 1.0, though it sorts after it as text.
        asli a = startWith("1.00\n");
        assertFalse(a._dialoge_update.getVisible());
        assertEquals("", asli._which_dialoge);
    }

    @Test
    public void aFailedDownloadOffersSettingsExitOrOffline() {
        asli a = startWith(null);
        assertEquals("Fail Internet", asli._which_dialoge);
        assertFalse(httputils_link._complete);
        assertTrue(a._dialoge.getVisible() && a._backpanel.getVisible());
        // In the Fail Internet dialog, _fivestar_btn is the offline choice. It closes the dialog,
        // leaves the activity running and writes no lansalio_ft.txt.
        click(a._fivestar_btn);
        assertFalse(a._dialoge.getVisible() || a._backpanel.getVisible() || a.isFinishing());
        assertFalse(new File(app.getFilesDir(), "lansalio_ft.txt").exists());
    }

    @Test
    public void failInternetYesOpensWifiSettings() {
        asli a = startWith(null);
        click(a._yes_btn);
        assertEquals("android.settings.WIFI_SETTINGS", nextStartedIntent().getAction());
        assertFalse(a._backpanel.getVisible() || a.isFinishing());
    }

    @Test
    public void failInternetNoExitsTheApp() {
        asli a = startWith(null);
        click(a._no_btn);
        assertTrue(a.isFinishing());
        // ShadowProcess records the killProcess call instead of ending the test run, so the kill
        // of this process can be asserted.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
