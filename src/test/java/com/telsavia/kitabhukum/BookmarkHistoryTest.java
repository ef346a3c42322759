/*
 * Drives the bookmark toggle on the detail screen and the bookmarks and history tabs of the main
 * screen, using the shared test-case helpers. toggleBookmark opens one pasal, taps the toolbar
 * item, checks the checked state, the icon and the snackbar text, then tears the screen down.
 * shown, clear and opened then read, empty and follow the list on a main tab. In the filled
 * database id 7 is Pasal 363, and ids 1, 5 and 8 are Pasal 1, 338 and 378, which the expected rows
 * below rely on.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavia.kitabhukum.common.MainActivity;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.ui.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 6 to 8: bookmark a pasal, the bookmarks screen and the history screen.
 */
public class BookmarkHistoryTest extends AppTestCase {

    /**
     * Looks the item up again once the await has found it, so callers get the item from the filled
     * menu rather than a null from an empty one.
     */
    private static MenuItem bookmarkItem(DetailActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        await(() -> toolbar.getMenu().findItem(R.id.action_bookmark) != null);
        return toolbar.getMenu().findItem(R.id.action_bookmark);
    }

    /**
     * Opens pasal id, taps bookmark once and checks the item reaches the wanted state; bookmarked
     * true means adding and false means removing.
     */
    private static void toggleBookmark(int id, boolean bookmarked) {
        ActivityController<DetailActivity> screen = open(id);
        DetailActivity activity = screen.get();
        MenuItem item = bookmarkItem(activity);
        // Requiring the opposite state first means the tap is made from a known state, e.g.
        // toggleBookmark(6, false) needs pasal 6 to be bookmarked already.
        await(() -> item.isChecked() != bookmarked);
        // Calls the handler directly, as a toolbar tap would.
        activity.onOptionsItemSelected(item);
        await(() -> item.isChecked() == bookmarked);
        int icon = bookmarked ? R.drawable.ic_baseline_bookmark_24 : R.drawable.ic_baseline_bookmark_border_24;
        // getCreatedFromResId gives the drawable's source resource, so the filled icon is checked
        // after adding and the border icon after removing.
        assertEquals(icon, shadowOf(item.getIcon()).getCreatedFromResId());
        String message = bookmarked ? "Pasal berhasil dibookmark." : "Bookmark pasal dihapus.";
        // The snackbar's message is looked for among all texts under the window.
        assertTrue(texts(activity.getWindow().getDecorView()).contains(message));
        // Leaves as back does, so the next screen's snackbar is not queued behind this one's: a
        // queued snackbar is held only weakly, and a garbage collection can lose it.
        screen.pause().stop().destroy();
    }

    /** Rows shown on the screen, as "Pasal N". */
    private static List<String> shown(MainActivity activity, int size) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        View empty = activity.findViewById(R.id.empty);
        // The adapter count and the empty view must agree: size 0 wants the empty view VISIBLE and
        // any other size wants it GONE, so a list that has not caught up does not pass.
        await(() -> list.getAdapter().getItemCount() == size
                && empty.getVisibility() == (size == 0 ? View.VISIBLE : View.GONE));
        String[] rows = new String[size];
        for (int i = 0; i < size; i++) {
            // The first text of each row is its heading, e.g. "Pasal 363".
            rows[i] = texts(row(list, i)).get(0);
        }
        return Arrays.asList(rows);
    }

    /** Taps "clear" and answers the confirmation with the button. */
    private static void clear(MainActivity activity, int button) {
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        // The confirmation is taken to be the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
    }

    /**
     * Taps a row and returns the id extra of the DetailActivity intent it starts; 0 means the
     * extra was missing.
     */
    private static int opened(MainActivity activity, int row) {
        clickRow(activity.findViewById(R.id.recyclerview), row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("id", 0);
    }

    @Test
    public void bookmarkItemAddsAndRemoves() {
        toggleBookmark(6, true);
        toggleBookmark(6, false);
        // A fresh screen for pasal 6 shows the removal was stored, not only shown on the screen
        // that was tapped.
        assertFalse(bookmarkItem(read(6)).isChecked());
    }

    @Test
    public void bookmarkTapActsOnceWhenPasalIsWrittenAgain() throws InterruptedException {
        DetailActivity activity = read(6);
        MenuItem item = bookmarkItem(activity);
        activity.onOptionsItemSelected(item);
        await(item::isChecked);

        // Rewriting row 6 with a new bunyi makes the open screen receive the pasal again; the
        // checks below require that this second delivery does not replay the earlier tap and
        // remove the bookmark.
        PasalEntity pasal = await(database().pasalDao().getById(6), p -> true);
        pasal.setBunyi("Bunyi pasal yang diperbarui.");
        write(() -> database().pasalDao().insertAll(Collections.singletonList(pasal)));
        // The new bunyi on screen shows the rewrite has reached the activity before the checks
        // run.
        await(() -> "Bunyi pasal yang diperbarui.".equals(((TextView) activity.findViewById(R.id.bunyi)).getText().toString()));
        settle();
        // Both the menu item and the bookmark table must still say bookmarked.
        assertTrue(item.isChecked());
        assertTrue(await(database().bookmarkDao().isBookmark(6), bookmarked -> true));
    }

    @Test
    public void bookmarksScreenListsOpensAndClearsOnlyOnHapus() {
        // Before any bookmark the tab has no rows and shows the empty view.
        assertEquals(Arrays.asList(), shown(main(R.id.nav_bookmark), 0));
        toggleBookmark(2, true);
        toggleBookmark(7, true);
        // After ids 2 and 7 are added and 2 is removed, only id 7, Pasal 363, is left.
        toggleBookmark(2, false);

        MainActivity activity = main(R.id.nav_bookmark);
        assertEquals(Arrays.asList("Pasal 363"), shown(activity, 1));
        assertEquals(7, opened(activity, 0));

        // Cancelling keeps the bookmark; only the positive button empties the list.
        clear(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Pasal 363"), shown(activity, 1));
        clear(activity, DialogInterface.BUTTON_POSITIVE);
        shown(activity, 0);
    }

    @Test
    public void historyScreenListsNewestFirstAndClears() {
        // Reads ids 1, 5 and 8 in that order, so newest first gives Pasal 378, 338 and 1.
        for (int id : new int[]{1, 5, 8}) {
            read(id);
            await(() -> true);
        }
        MainActivity activity = main(R.id.nav_history);
        assertEquals(Arrays.asList("Pasal 378", "Pasal 338", "Pasal 1"), shown(activity, 3));
        // The top row is the last one read, id 8.
        assertEquals(8, opened(activity, 0));

        clear(activity, DialogInterface.BUTTON_NEGATIVE);
        shown(activity, 3);
        clear(activity, DialogInterface.BUTTON_POSITIVE);
        shown(activity, 0);
    }
}
