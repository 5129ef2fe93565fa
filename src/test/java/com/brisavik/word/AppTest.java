package com.brisavik.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavik.word.ui.activity.MainActivity;
import com.lzy.okgo.request.PostRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import standin.StandInServer;

/**
 * Runs the app from its launcher against the stand-in server of stubs/, as the README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = serve("0");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * FileProvider keeps its roots in a static cache, while each test has its own external
     * storage folder.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** What RxJava hands to its error handler, which on a device ends the app. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void catchCrashes() {
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** Starts a stand-in server and points the app's hosts at it. */
    protected static HttpServer serve(String remark) throws Exception {
        HttpServer started = StandInServer.start(0, remark);
        System.setProperty(PostRequest.SERVER_PROPERTY, "http://localhost:" + started.getAddress().getPort());
        return started;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main thread until the value is there, as answers come from other threads. */
    protected static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 200; i++) {
            idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // the system's permission screen, asked for at start
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        return main;
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** Touches the middle of the word shown in the view, as a finger does. */
    protected static void touchWord(View in, String word) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            fail("no word " + word);
        }
        View shown = found.get(0);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        idle();
    }

    /** Starts the screen that the activity asked for, checking which one it is. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A opened(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("nothing was opened");
        }
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rv_doclist);
    }

    protected static View row(MainActivity main, int position, int id) {
        return list(main).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks an entry of the first row's "more" list. */
    protected static void more(MainActivity main, int entry) {
        touchWord(list(main).findViewHolderForAdapterPosition(0).itemView, "更多");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
        idle();
    }

    /** Types the name into the latest name popup and confirms it. */
    protected static AlertDialog confirmName(String name) {
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) popup.findViewById(android.R.id.edit)).setText(name);
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return popup;
    }

    /** Taps 确定 on the latest AppCompat dialog. */
    protected static androidx.appcompat.app.AlertDialog confirmDialog() {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        return dialog;
    }

    protected static File poi() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir("poi");
    }
}
