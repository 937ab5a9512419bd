/*
 * Drives the asli main screen through touches, clicks, list taps and the back key, then checks the
 * dialogs, started screens, notification and database that result. Each test calls start first.
 * start registers a reply for info_lansalio.txt and waits for the app to write that file, so
 * startup I/O has finished before anything is asserted. Touch input goes through touch and swipe
 * at points from centreOf, and nextStarted and nextStartedIntent read what each step launched. The
 * marker file and the bank_lansalio databases in the files folder carry state between the app and
 * the assertions.
 */
package lansalio.persianapk.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MainScreenTest extends AppTestBase {
    /**
     * Compared with the latest toast after every category opens, so any change to that message in
     * the app must be made here too.
     */
    private static final String WAIT_TOAST = "\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...";

    private asli start() {
        served.put("info_lansalio.txt", "1.0\n");
        asli a = startApp();
        // Waiting for the written file, rather than only for the start, keeps the startup download
        // from racing with the clicks and back presses that follow.
        idleUntil(() -> new File(app.getFilesDir(), "info_lansalio.txt").exists());
        return a;
    }

    /**
     * _is_first_time reads this file: MycodeTest shows it turning false once the file exists, so
     * the exit and five-star paths are judged by it.
     */
    private File marker() {
        return new File(app.getFilesDir(), "lansalio_ft.txt");
    }

    private void touch(asli a, int action, float x, float y) {
        // Down time and event time are both now and the meta state is 0. The coordinates are read
        // in the root view's frame, which is why swipe is fed centreOf's output and not raw window
        // positions.
        a._activity.getObject().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** A finger put down at (x, y) and lifted dx further right. */
    private void swipe(asli a, float x, float y, float dx) {
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        // Only DOWN and UP are sent, with no MOVE between, so the gesture is judged from its two
        // end points: dx 0 is a tap and -150 a swipe to the left.
        touch(a, MotionEvent.ACTION_UP, x + dx, y);
        // Idling runs whatever the touch handling posted to the main looper, such as panel moves,
        // before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private float[] centreOf(View view, View root) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        // Subtracts the root's window offset so the point is relative to the root. For example, a
        // 200x100 view at window (100, 300) under a root at (0, 50) gives (200, 300).
        return new float[] {at[0] - origin[0] + view.getWidth() / 2f, at[1] - origin[1] + view.getHeight() / 2f};
    }

    @Test
    public void backKeyClosesTheLiveDialogThenTheSelectPanelElseAsksToExit() throws Exception {
        asli a = start();
        // Menu item 4 is the live radio. With no player package installed it opens the update
        // dialog and records "live" as the open dialog.
        shadowOf((ListView) a._lvmenu.getObject()).performItemClick(4);
        assertEquals("live", asli._which_dialoge);
        assertTrue(a._dialoge_update.getVisible());
        pressBack();
        // One back press closes both the dialog and its backpanel and clears _which_dialoge.
        assertFalse(a._dialoge_update.getVisible() || a._backpanel.getVisible());
        assertEquals("", asli._which_dialoge);

        // While the select panel is open, back closes it and its backpanel and does not ask to
        // exit.
        a._select_pnl.setVisible(true);
        a._backpanel.setVisible(true);
        pressBack();
        assertFalse(a._select_pnl.getVisible() || a._backpanel.getVisible() || a._dialoge.getVisible());

        // Only when nothing is open does back show the exit dialog, and the activity is not yet
        // finishing.
        pressBack();
        assertEquals("Exit", asli._which_dialoge);
        assertTrue(a._dialoge.getVisible() && a._backpanel.getVisible());
        assertEquals("\u062a\u0648\u062c\u0647!", a._diag_title.getObject().getText().toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void exitYesTheFirstTimeLeavesAMarkerAndANotificationThenOpensAds() throws Exception {
        asli a = start();
        // The marker does not exist yet, so yes takes the first-time path. It writes the marker,
        // posts notification 1 whose tap opens comment, finishes the activity and starts ads.
        pressBack();
        click(a._yes_btn);
        assertTrue(marker().exists());
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(comment.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(ads.class.getName(), nextStarted());
    }

    @Test
    public void exitNoClosesTheDialogAndFiveStarsOpenTheRatingPage() throws Exception {
        asli a = start();
        pressBack();
        // No hides the dialog and backpanel and starts no screen.
        click(a._no_btn);
        assertFalse(a._dialoge.getVisible() || a._backpanel.getVisible() || a.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        pressBack();
        // Five stars also write the marker and send an ACTION_EDIT intent to this package's store
        // page, while the main screen stays open.
        click(a._fivestar_btn);
        assertTrue(marker().exists());
        Intent rating = nextStartedIntent();
        assertEquals(Intent.ACTION_EDIT, rating.getAction());
        assertEquals("bazaar://details?id=lansalio.persianapk.com", rating.getDataString());
        assertFalse(a._dialoge.getVisible() || a.isFinishing());
    }

    @Test
    public void categoryButtonsAndCarouselTapsOpenTheirCategory() throws Exception {
        asli a = start();
        // Each row pairs a category button with the number it must put into both _query and
        // _choice.
        Object[][] buttons = {{a._hamkhani_btn, 11}, {a._takkhani_btn, 10}, {a._otherapp_btn, 9}};
        for (Object[] b : buttons) {
            click((anywheresoftware.b4a.objects.ViewWrapper<?>) b[0]);
            assertEquals("SELECT * FROM navaha where category=" + b[1], asli._query);
            assertEquals(b[1], asli._choice);
            assertEquals(showringtone.class.getName(), nextStarted());
            assertEquals(WAIT_TOAST, ShadowToast.getTextOfLatestToast());
        }
        // Panel 7 is in front when the screen starts, so a tap at its centre opens category 7.
        float[] front = centreOf(a._sd._panels[7].getObject(), a._activity.getObject());
        swipe(a, front[0], front[1], 0);
        assertEquals("SELECT * FROM navaha where category=7", asli._query);
        assertEquals(7, asli._choice);
        assertEquals(showringtone.class.getName(), nextStarted());
    }

    @Test
    public void carouselStartsAtSevenMovesBySwipesAndTheNameFollows() throws Exception {
        asli a = start();
        assertEquals(10, a._sd._panels.length);
        // Ten panels, the last already given a bitmap background.
        assertTrue(a._sd._panels[9].getObject().getBackground() instanceof BitmapDrawable);
        float[] front = centreOf(a._sd._panels[7].getObject(), a._activity.getObject());
        // A 150 px swipe to the left brings panel 8 to the front and scales it to 1.13.
        swipe(a, front[0], front[1], -150);
        assertEquals("8", a._sd._getcurrentpanel());
        assertEquals(1.13f, a._sd._panels[8].getObject().getScaleX(), 0.001);
        // Two more left swipes starting from 8 end on 9, so moving past the last panel does not
        // wrap to the first.
        swipe(a, front[0], front[1], -150);
        swipe(a, front[0], front[1], -150);
        assertEquals("9", a._sd._getcurrentpanel());
        swipe(a, front[0], front[1], 150);
        assertEquals("8", a._sd._getcurrentpanel());
        // The name label changes after the move, so the test waits until it shows
        // _madah_name_array[8] for the new front panel.
        idleUntil(() -> a._madah_name.getObject().getText().toString().equals(asli._madah_name_array[8]));
        // A tap outside the front panel opens nothing.
        swipe(a, front[0], 5, 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sidebarOpensAndClosesAndItsItemsOpenTheirTargets() throws Exception {
        asli a = start();
        View sidebar = a._panelwithsidebar._sidebar().getObject();
        // Both directions animate, hence the waits: opening slides the sidebar a full width to the
        // left and sets _sidebar_isopen, and a second click slides it back to 0.
        click(a._sidebar_btn);
        idleUntil(() -> sidebar.getTranslationX() == -sidebar.getWidth());
        assertTrue(asli._sidebar_isopen);
        click(a._sidebar_btn);
        idleUntil(() -> sidebar.getTranslationX() == 0);

        ListView menu = (ListView) a._lvmenu.getObject();
        // Item 0 opens the rating page, 1 opens aboutus, 2 opens the author's collection in the
        // store and 3 opens radiomaaref.
        menu.performItemClick(null, 0, 0);
        Intent rating = nextStartedIntent();
        assertEquals(Intent.ACTION_EDIT, rating.getAction());
        assertEquals("bazaar://details?id=lansalio.persianapk.com", rating.getDataString());
        shadowOf(menu).performItemClick(1);
        assertEquals(aboutus.class.getName(), nextStarted());
        shadowOf(menu).performItemClick(2);
        assertEquals("bazaar://collection?slug=by_author&aid=AUTHOR_ID", nextStartedIntent().getDataString());
        shadowOf(menu).performItemClick(3);
        assertEquals(radiomaaref.class.getName(), nextStarted());

        // Live radio without MX Player: a dialog whose yes opens the player's store page.
        shadowOf(menu).performItemClick(4);
        assertTrue(a._dialoge_update.getVisible());
        // Yes sends the store page of the player package and hides the dialog.
        click(a._yes_update_btn);
        assertEquals("bazaar://details?id=com.mxtech.videoplayer.ad", nextStartedIntent().getDataString());
        assertFalse(a._dialoge_update.getVisible());
        PackageInfo mx = new PackageInfo();
        mx.packageName = "com.mxtech.videoplayer.ad";
        // Once that package is installed, item 4 skips the dialog and starts the player's
        // ActivityScreen directly with the maaref.m3u8 stream.
        shadowOf(app.getPackageManager()).installPackage(mx);
        shadowOf(menu).performItemClick(4);
        Intent live = nextStartedIntent();
        assertEquals("com.mxtech.videoplayer.ad/.ActivityScreen", live.getComponent().flattenToShortString());
        assertTrue(live.getDataString().endsWith("maaref.m3u8"));

        ViewGroup bar = (ViewGroup) sidebar;
        // The sidebar's first child opens the web link and the second opens radiomaaref.
        bar.getChildAt(0).performClick();
        assertEquals("http://www.studio.example", nextStartedIntent().getDataString());
        bar.getChildAt(1).performClick();
        assertEquals(radiomaaref.class.getName(), nextStarted());
    }

    @Test
    public void footerLockOpensRadioMaarefAndShowsTheFullVersionImage() throws Exception {
        asli a = start();
        BitmapDrawable footer = (BitmapDrawable) a._open_lock_pnl.getObject().getBackground();
        android.graphics.Bitmap expected = android.graphics.BitmapFactory.decodeStream(app.getAssets().open("footer_radio.png"));
        // The asset is decoded the same way, and sameAs compares the pixels.
        assertTrue(footer.getBitmap().sameAs(expected));
        click(a._open_lock_pnl);
        assertEquals(radiomaaref.class.getName(), nextStarted());
    }

    @Test
    public void button1DeletesTheMarkerAndNinePatchSetsAnAppDrawable() throws Exception {
        asli a = start();
        assertTrue(marker().createNewFile());
        // button1 deletes the marker that the exit and five-star buttons write.
        click(a._button1);
        assertFalse(marker().exists());
        // _setninepatchdrawable is static and takes a ConcreteViewWrapper, so the Button is
        // rewrapped before the call. Afterwards its background is a BitmapDrawable.
        asli._setninepatchdrawable(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                a._button1.getObject()), "news");
        assertTrue(a._button1.getObject().getBackground() instanceof BitmapDrawable);
    }

    /**
     * Counts navaha rows in bank_lansalio.db that are favourites and also match the where text,
     * which is appended as given; passing "1" counts every favourite. The cursor closes with the
     * try and the database in finally, so a failed query still releases the file.
     */
    private int favourites(String where) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "bank_lansalio.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT count(*) FROM navaha WHERE favorite = 1 AND " + where, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void favouritesOfTheShippedListAreMarked() throws Exception {
        start();
        // A fresh install marks exactly one row, the one whose link ends in /nava_2_1.mp3.
        assertEquals(1, favourites("link LIKE '%/nava_2_1.mp3'"));
        assertEquals(1, favourites("1"));
    }

    @Test
    public void theUsersFavouritesAreKeptAndTheMainListIsCopiedAfresh() throws Exception {
        // Both databases are written before the app starts, as an earlier install would leave
        // them: a favourites list with one full file name and one name without an extension, and
        // an old main list with nava_2_1 marked.
        app.getFilesDir().mkdirs();
        SQLiteDatabase fav = SQLiteDatabase.openOrCreateDatabase(new File(app.getFilesDir(), "bank_lansalio_fav.db"), null);
        fav.execSQL("CREATE TABLE favorite (filename TEXT)");
        fav.execSQL("INSERT INTO favorite VALUES ('nava_0_1.mp3'), ('nava_0_2')");
        fav.close();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(new File(app.getFilesDir(), "bank_lansalio.db"), null);
        old.execSQL("CREATE TABLE navaha (id INTEGER, link TEXT, favorite INTEGER)");
        old.execSQL("INSERT INTO navaha VALUES (1, 'x/nava_2_1.mp3', 1)");
        old.close();
        start();
        // Only a whole file name after the last '/' matches.
        assertEquals(1, favourites("link LIKE '%/nava_0_1.mp3'"));
        // A total of 1 shows that the old list and the shipped mark on nava_2_1 are both replaced,
        // and that 'nava_0_2' matches no link.
        assertEquals(1, favourites("1"));
    }
}
