/*
 * Exercises search from the Home tab through the results list to the detail screen, then the
 * detail screen's copy and share. search types a query on Home, taps search and returns the intent
 * that tap starts; results builds a ResultActivity from it, and list waits for its adapter to
 * reach a size. The detail screen highlights the latest saved query, so tests wait for it to be
 * stored before reading a pasal. Ids 4 and 6 are Pasal 12 and Pasal 362 in the filled database.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavia.kitabhukum.common.MainActivity;
import com.telsavia.kitabhukum.common.database.entity.HistoryEntity;
import com.telsavia.kitabhukum.common.ui.detail.DetailActivity;
import com.telsavia.kitabhukum.common.ui.result.ResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 2 to 5: search from Home, read a pasal with the searched words highlighted, copy, share.
 */
public class SearchAndReadTest extends AppTestCase {
    /**
     * The full bunyi of id 4, Pasal 12, from which the highlighted words are cut.
     */
    private static final String PASAL_12 = "Pidana penjara dijatuhkan seumur hidup atau untuk waktu tertentu yang paling pendek satu hari.";

    private static Intent search(String query) {
        MainActivity main = main(R.id.nav_home);
        ((TextView) main.findViewById(R.id.query)).setText(query);
        main.findViewById(R.id.search).performClick();
        // getNextStartedActivity also takes the intent off the queue, so each call reads only its
        // own intent.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<ResultActivity> results(String query) {
        return Robolectric.buildActivity(ResultActivity.class, search(query)).setup();
    }

    private static RecyclerView list(ResultActivity activity, int size) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == size);
        return list;
    }

    @Test
    public void searchListsMatchesAndOpensTappedPasal() {
        // The spaces around the query are trimmed before it is saved, as the last assertion shows.
        Intent intent = search(" pidana penjara ");
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("Hasil Pencarian", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        RecyclerView list = list(activity, 4);
        // Row 1 of the four matches opens id 4.
        clickRow(list, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("id", 0));
        assertEquals("pidana penjara", await(database().queryDao().getLatest(), q -> true).getQuery());
    }

    @Test
    public void emptyAndWildcardQueriesListAllAndMissesListNone() {
        // An empty query and bare wildcard characters all list the eight rows.
        for (String query : Arrays.asList("", "**", "%%")) {
            list(results(query).get(), 8);
        }
        ResultActivity none = results("warisan").get();
        // A word found in no pasal gives an empty list and shows the empty view.
        list(none, 0);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty).getVisibility());
    }

    private static BackgroundColorSpan[] highlights(TextView view) {
        // Background spans are the marks put on searched words.
        return ((Spanned) view.getText()).getSpans(0, view.length(), BackgroundColorSpan.class);
    }

    @Test
    public void readingHighlightsLatestSearchAndSavesHistory() {
        results("pidana penjara");
        // Waiting for the saved query ensures the detail screen has words to highlight.
        await(database().queryDao().getLatest(), query -> true);

        DetailActivity activity = read(4);
        await(() -> "Pasal 12".equals(activity.getSupportActionBar().getTitle()));
        TextView bunyi = activity.findViewById(R.id.bunyi);
        // Two marks are expected: "Pidana" at the start, matched despite its capital letter, and
        // "penjara".
        await(() -> highlights(bunyi).length == 2);
        assertEquals(PASAL_12, bunyi.getText().toString());
        Spanned text = (Spanned) bunyi.getText();
        List<String> marked = new ArrayList<>();
        for (BackgroundColorSpan span : highlights(bunyi)) {
            // Each span's start and end cut the marked word out of the known text, in span order.
            marked.add(PASAL_12.substring(text.getSpanStart(span), text.getSpanEnd(span)));
        }
        assertEquals(Arrays.asList("Pidana", "penjara"), marked);

        // Opening the pasal writes one history row, for Pasal 12.
        HistoryEntity history = await(new LivePagedListBuilder<>(database().historyDao().getAll(), 10).build(),
                list -> list.size() == 1).get(0);
        assertEquals("12", history.getPasal());
    }

    @Test
    public void leavingResultsDropsHighlight() {
        ActivityController<ResultActivity> results = results("pidana");
        await(database().queryDao().getLatest(), query -> true);
        // The results screen is finished and torn down as back would do it; the highlight must
        // then be gone even though the query was saved first.
        results.get().finish();
        results.pause().stop().destroy();

        TextView bunyi = read(4).findViewById(R.id.bunyi);
        // The length check keeps an empty, not yet loaded text from passing with zero spans.
        await(() -> bunyi.length() > 0 && highlights(bunyi).length == 0);
    }

    /**
     * Copy and share text: the heading, a blank line, then the bunyi of Pasal 362, id 6.
     */
    private static final String PASAL_362_TEXT = "KUHP: Pasal 362\n\nBarang siapa mengambil barang milik orang lain"
            + " dengan maksud untuk dimiliki secara melawan hukum diancam karena pencurian.";

    @Test
    public void copyPutsPasalOnClipboard() {
        DetailActivity activity = read(6);
        shadowOf(activity).clickMenuItem(R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Waits until a clip exists before reading item 0.
        await(clipboard::hasPrimaryClip);
        assertEquals(PASAL_362_TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Pasal berhasil di salin."));
    }

    @Test
    public void shareSendsPasalThroughChooser() {
        DetailActivity activity = read(6);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // peek leaves the intent queued, so the next line still gets it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(PASAL_362_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
