/*
 * Follows the app from the main screen into the screens it starts and checks their content and
 * layout. start waits for the startup download, as in MainScreenTest. open takes the intent the
 * app sent, builds that activity from it and waits until its layout has views.
 */
package lansalio.persianapk.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ScreensTest extends AppTestBase {
    private asli start() {
        served.put("info_lansalio.txt", "1.0\n");
        asli a = startApp();
        idleUntil(() -> new File(app.getFilesDir(), "info_lansalio.txt").exists());
        return a;
    }

    /** Opens the screen that the app asked for, and waits for its create to end. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early if the app asked for a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Layouts load after setup returns, so the wait lasts until the content view's first child
        // holds views of its own.
        idleUntil(() -> ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0
                && ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildCount() > 0);
        return activity;
    }

    private static void assertCentred(View view) {
        // The view's centre must lie within 1 px of half its parent's width.
        assertEquals(((View) view.getParent()).getWidth() / 2f, view.getLeft() + view.getWidth() / 2f, 1);
    }

    @Test
    public void showringtoneListsTheChosenCategory() {
        asli a = start();
        click(a._hamkhani_btn);
        open(showringtone.class, nextStartedIntent());
        ListView list = showringtone.mostCurrent._list.getObject();
        // Category 11 has two rows, listed by name.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Nava 11-1", list.getAdapter().getItem(0));
    }

    @Test
    public void anEmptyCategoryShowsAnEmptyList() throws Exception {
        start();
        // A touch record tagged 9 is passed to _sd_click as a carousel tap would be. It selects
        // category 8, which has no rows.
        slidingpanels._touchdata ninth = new slidingpanels._touchdata();
        ninth.Initialize();
        ninth.Tag = 9;
        asli._sd_click(ninth);
        assertEquals(8, asli._choice);
        open(showringtone.class, nextStartedIntent());
        assertEquals(0, showringtone.mostCurrent._list.getObject().getAdapter().getCount());
    }

    @Test
    public void aboutusAndRadioMaarefShowTheirPagesInTheFrame() {
        asli a = start();
        shadowOf(a._lvmenu.getObject()).performItemClick(1);
        open(aboutus.class, nextStartedIntent());
        ViewGroup page = aboutus.mostCurrent._sv.getPanel().getObject();
        // Widths stay 0 until layout runs, so the centring checks wait for it.
        idleUntil(() -> page.getWidth() > 0);
        assertCentred(page.getChildAt(0));
        assertCentred(page.getChildAt(1));

        click(a._open_lock_pnl);
        open(radiomaaref.class, nextStartedIntent());
        ViewGroup radio = radiomaaref.mostCurrent._sv.getPanel().getObject();
        idleUntil(() -> radio.getWidth() > 0);
        assertCentred(radio.getChildAt(2));
    }

    @Test
    public void leavingOpensAdsAndTheNotificationOpensTheRatingPage() {
        asli a = start();
        pressBack();
        click(a._yes_btn);
        ads screen = open(ads.class, nextStartedIntent());
        View topads = screen.layout.getChildAt(0);
        // The banner keeps a 685:584 ratio, with the product cast to int: a width of 685 gives a
        // height of 584, and 1370 gives 1168.
        assertEquals((int) (topads.getWidth() * 584d / 685d), topads.getHeight());

        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        // comment sends the store rating intent and finishes itself.
        Activity rating = Robolectric.buildActivity(comment.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        Intent store = nextStartedIntent();
        assertEquals(Intent.ACTION_EDIT, store.getAction());
        assertEquals("bazaar://details?id=lansalio.persianapk.com", store.getDataString());
        assertTrue(rating.isFinishing());
    }

    @Test
    public void everyLayoutLoadsWithItsScript() throws Exception {
        asli a = start();
        for (String layout : new String[] {"main", "main2", "aboutus", "inner_aboutus", "buy", "inner_buy", "news", "inner_news",
                "inner_radiomaaref", "ads", "animation"}) {
            PanelWrapper panel = new PanelWrapper();
            panel.Initialize(a.activityBA, "");
            // Each layout goes into a fresh panel the size of the activity, so its script has a
            // size to work from. After animation, for example, a 480 px wide activity gives
            // big_logo 384 px.
            a._activity.AddView(panel.getObject(), 0, 0, a._activity.getWidth(), a._activity.getHeight());
            panel.LoadLayout(layout, a.activityBA);
            assertTrue(layout, panel.getObject().getChildCount() > 0);
        }
        // LS_animation: big_logo is 80% of the width, centred.
        assertEquals((int) (0.8 * a._activity.getWidth()), a._big_logo.getWidth());
    }
}
