/*
 * Exercises news_service, which fetches lansalio_news.txt, stores its number and may post a
 * notification, together with the network rule that decides whether it fetches at all. Each test
 * serves a newsletter, launches main (which starts the service), sets the Wi-Fi and mobile-data
 * state, and runs the service with run. The service keeps its state in static fields of
 * news_service, so results are read from those fields, from the stored-number file and from the
 * notification manager.
 */
package lansalio.persianapk.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;

public class NewsServiceTest extends AppTestBase {
    /**
     * Created on the first run and then reused, so a restart driven by the alarm reaches the same
     * service instance.
     */
    private ServiceController<news_service> service;

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void network(int wifiOn, int dataState) {
        // The wifi_on setting and the telephony data state are the two inputs the network rule
        // reads in these tests.
        Settings.Global.putInt(app.getContentResolver(), "wifi_on", wifiOn);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataState(dataState);
    }

    private void serve(String number, String type) {
        // The lines in order: number, title, summary, body, button text, type, link.
        served.put("lansalio_news.txt", number + "\nTitle\nSummary\nBody\nOpen\n" + type + "\nhttp://www.studio.example\n");
    }

    /** Runs the service with the intent it was started with, and waits for its download to end. */
    private void run(Intent intent) {
        if (service == null)
            service = Robolectric.buildService(news_service.class, intent).create();
        // Delivers the intent again with flags 0 and start id 1. The wait then lasts until
        // _jobstatus returns to _status_none, which marks the end of the download.
        service.withIntent(intent).startCommand(0, 1);
        idleUntil(() -> news_service._jobstatus == news_service._status_none);
    }

    private String storedNumber() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "lansalio_Newsletter_no.txt").toPath()));
    }

    @Test
    public void aNewerNewsletterIsStoredAndNotifiedAndOpensTheNewsScreen() throws Exception {
        serve("5", "news");
        launchMain();
        network(1, TelephonyManager.DATA_DISCONNECTED);
        run(shadowOf(app).getNextStartedService());
        // 5 is newer than the stored number, so it is kept, and notification 1 carries the title
        // and summary lines.
        assertEquals("5", storedNumber());
        Notification n = notifications().getNotification(1);
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Summary", n.extras.getString(Notification.EXTRA_TEXT));

        // The notification's saved intent opens news, which shows the title, body and button text;
        // the button opens the newsletter's link.
        Robolectric.buildActivity(news.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
        idleUntil(() -> news.mostCurrent._activity != null);
        news screen = news.mostCurrent;
        assertEquals("Title", screen._news_title.getObject().getText().toString());
        assertEquals("Body", screen._news_body.getObject().getText().toString());
        assertEquals("Open", screen._news_btn.getObject().getText().toString());
        click(screen._news_btn);
        assertEquals("http://www.studio.example", nextStartedIntent().getDataString());
    }

    @Test
    public void itRunsAgainEveryMinuteAndASameNumberNotifiesNothing() throws Exception {
        serve("5", "news");
        launchMain();
        network(1, TelephonyManager.DATA_DISCONNECTED);
        run(shadowOf(app).getNextStartedService());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The next run is scheduled about 60000 ms ahead, and the 5 s of slack covers the time the
        // run took.
        assertEquals(System.currentTimeMillis() + 60000, alarm.triggerAtTime, 5000);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // Notifications were cleared above so the final count sees only what the later runs post.
        // Sending the alarm's PendingIntent starts news_service again.
        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(news_service.class.getName(), again.getComponent().getClassName());
        // Already downloaded on this Wi-Fi connection: nothing is fetched.
        served.clear();
        run(again);
        assertTrue(news_service._down_shode);
        // Off Wi-Fi with no data the flag clears; back on Wi-Fi the same newsletter is fetched.
        network(0, TelephonyManager.DATA_DISCONNECTED);
        run(again);
        assertFalse(news_service._down_shode);
        serve("5", "news");
        network(1, TelephonyManager.DATA_DISCONNECTED);
        run(again);
        assertTrue(news_service._down_shode);
        // The same number 5, fetched again, posts nothing.
        assertEquals(0, notifications().size());
    }

    @Test
    public void aDiscountNewsletterIsNotNotifiedToTheFullVersion() throws Exception {
        // A takhfif newsletter is stored but not notified while _check_fullversion is true. Mobile
        // data alone is enough to fetch.
        serve("6", "takhfif");
        launchMain();
        network(0, TelephonyManager.DATA_CONNECTED);
        run(shadowOf(app).getNextStartedService());
        assertEquals("6", storedNumber());
        assertEquals(0, notifications().size());
    }

    @Test
    public void aFailedDownloadNotifiesNothing() throws Exception {
        launchMain();
        network(1, TelephonyManager.DATA_DISCONNECTED);
        run(shadowOf(app).getNextStartedService());
        // With nothing served the download fails: neither flag is set and the stored number stays
        // "0".
        assertFalse(news_service._donesuccessfully || news_service._down_shode);
        assertEquals("0", storedNumber());
        assertEquals(0, notifications().size());
    }

    @Test
    public void theNetworkRuleDownloadsOncePerConnection() throws Exception {
        launchMain();
        network(0, TelephonyManager.DATA_CONNECTED);
        // Wi-Fi off with data connected allows a fetch.
        assertTrue(news_service._check_change_network());
        network(1, TelephonyManager.DATA_CONNECTED);
        news_service._down_shode = true;
        // On Wi-Fi after a fetch, nothing more is fetched and the flag is kept.
        assertFalse(news_service._check_change_network());
        assertTrue(news_service._down_shode);
        for (int state : new int[] {TelephonyManager.DATA_DISCONNECTED, TelephonyManager.DATA_SUSPENDED}) {
            // With Wi-Fi off and data disconnected or suspended, nothing is fetched and the flag
            // clears, so the next connection fetches again.
            network(0, state);
            news_service._down_shode = true;
            assertFalse(news_service._check_change_network());
            assertFalse(news_service._down_shode);
        }
        // A connection that is still connecting allows no fetch.
        network(0, TelephonyManager.DATA_CONNECTING);
        assertFalse(news_service._check_change_network());
    }
}
