/*
 * Base for Robolectric tests of the whole app. Tests reach the database the app started with and
 * open screens the way a user would. They wait by running the main looper in short rounds while
 * the disk thread and Room work in the background. After each test, resetProcess clears the static
 * singletons kept by the app and its libraries, so every test starts as if in a new process.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsavia.kitabhukum.common.MainActivity;
import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.startup.DatabaseInitializer;
import com.telsavia.kitabhukum.common.ui.detail.DetailActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Shared waits for the app's background work, and a fresh database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The database the app opened at start, through androidx.startup. */
    protected static AppDatabase database() {
        // initializeComponent returns the instance already made at app start, or makes it once if
        // there is none.
        return AppInitializer.getInstance(RuntimeEnvironment.getApplication())
                .initializeComponent(DatabaseInitializer.class);
    }

    /** Waits until the first start has filled the database from kuhp.json; returns its rows. */
    protected static List<PasalEntity> awaitFilled() {
        // The page size of 50 is above the 8 rows expected, so the first load holds them all; any
        // other count keeps waiting until await gives up.
        return await(new LivePagedListBuilder<>(database().pasalDao().getAll(), 50).build(), list -> list.size() == 8);
    }

    /** Opens the pasal as a tapped row does. */
    protected static DetailActivity read(int id) {
        // get() returns the activity after setup has taken it through create, start and resume.
        return open(id).get();
    }

    /** Opens the pasal and keeps the screen's controller, so the test can leave it as back does. */
    protected static ActivityController<DetailActivity> open(int id) {
        // The screen looks up its pasal by id, so the table must be filled first.
        awaitFilled();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        await(() -> screen.get().findViewById(R.id.bunyi) != null);
        return screen;
    }

    /** Starts the app and switches to the screen of the bottom navigation item. */
    protected static MainActivity main(int item) {
        // setup takes the activity through create, start and resume, so it is registered on
        // EventBus and billing has started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(item);
        // With a condition that is already true, the loop body never runs. Only the final idle
        // runs, and it executes the fragment transaction that the selection posted.
        await(() -> true);
        return activity;
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    protected static void await(BooleanSupplier condition) {
        // Up to 1500 rounds of idling plus a 10 ms sleep, so at least about 15 seconds before
        // giving up; the sleep gives background threads time to post their results to the main
        // looper.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle delivers anything posted during the final sleep before the check. The
        // assertion fails the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Runs the main looper for half a second, so background work has had its chance to act. */
    protected static void settle() {
        // For example, started at time t, the loop idles in 10 ms steps until t plus 500 ms and
        // then idles once more, so this condition always ends true.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** Runs a database write off the main thread, as Room requires, and waits for it. */
    protected static void write(Runnable write) throws InterruptedException {
        // An exception thrown inside the runnable ends only that thread; join still returns and
        // the test carries on.
        Thread thread = new Thread(write);
        thread.start();
        thread.join();
    }

    /** The first value of the LiveData that passes the check. */
    protected static <T> T await(LiveData<T> liveData, java.util.function.Predicate<T> check) {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = v -> {
            // Null values and values that fail the check are skipped; a later passing value
            // overwrites an earlier one.
            if (v != null && check.test(v)) value.set(v);
        };
        // observeForever needs no lifecycle owner, so the LiveData becomes active at once. The
        // observer is removed afterwards so it does not keep the LiveData active after this wait.
        liveData.observeForever(observer);
        await(() -> value.get() != null);
        liveData.removeObserver(observer);
        return value.get();
    }

    /** Texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // The whole subtree of a hidden view is skipped, whether it is INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty TextViews add nothing, so the result holds only visible, non-empty texts in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** Lays out the list and returns its row at the position. */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView has no rows until it is measured and laid out; the fixed size decides how
        // many rows exist.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The view holder is null for a position whose row was not laid out in that area, and
        // reading itemView then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    @After
    public void resetProcess() throws Exception {
        // A test is one process: the next one starts its app, start-up work and database anew.
        AppDatabase db = (AppDatabase) reset(AppDatabase.class, "sInstance");
        // Closing releases the earlier test's database before the next test builds a new one.
        if (db != null) db.close();
        reset(AppInitializer.class, "sInstance");
        // A snackbar still up on an earlier test's screen would queue the next test's behind it.
        reset(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        // Night-mode changes recreate every activity AppCompat knows, this test's only.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * Clears a static field by reflection and returns its previous value, so the caller can close
     * what it held.
     */
    private static Object reset(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }
}
