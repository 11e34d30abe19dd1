package com.pelvelin.invoicegenerator.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.room.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Follows the ways in from the launcher by touch on a 360 x 740 dp phone. On each screen every control
 * that shows must have a size, lie on the screen (after scrolling to it) and get a touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @After
    public void closeDb() {
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsReachedByATouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity start = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity disclosure = follow(start);
        checkControls(disclosure.getWindow().getDecorView());
        tap(disclosure.findViewById(R.id.agreeAndContinue));
        Activity business = follow(follow(disclosure));
        checkControls(business.getWindow().getDecorView());
        tap(business.findViewById(R.id.start));
        Activity main = follow(business);
        checkControls(main.getWindow().getDecorView());

        RecyclerView entries = main.findViewById(R.id.recyclerDrawer);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            tap(main.findViewById(R.id.ivMenu));
            View drawer = main.findViewById(R.id.linDrawerTop);
            assertTrue("the menu opens the drawer", drawer.isShown() && drawer.getX() >= 0);
            checkControls(drawer);
            entries.scrollToPosition(i);
            tap(entries.findViewHolderForAdapterPosition(i).itemView);
            Intent started = shadowOf(main).peekNextStartedActivity();
            if (started == null) checkControls(main.getWindow().getDecorView());
            else visit(main);
        }

        for (int list = 0; list < 2; list++) {
            tap(main.findViewById(R.id.ivMenu));
            tap(entries.findViewHolderForAdapterPosition(list).itemView);
            tap(main.findViewById(R.id.addNew));
            walkEditor(follow(main));
        }
    }

    /** The invoice and the estimate editor: their dialogs and each screen they open. */
    private static void walkEditor(Activity editor) throws Exception {
        checkControls(editor.getWindow().getDecorView());
        for (int id : new int[] {R.id.addDiscount, R.id.addTax}) {
            tap(editor.findViewById(id));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            checkControls(dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
        for (int id : new int[] {R.id.invoice, R.id.addBusiness, R.id.addClient, R.id.addNewItem, R.id.paymentList,
                R.id.addImage, R.id.addPaymentOption, R.id.addSignature, R.id.layPreview}) {
            View row = editor.findViewById(id);
            if (row == null || !row.isShown()) continue;
            tap(row);
            visit(editor);
        }
    }

    /** Opens the screen that a touch started, if it is the app's, checks it and goes back with its result. */
    private static void visit(Activity from) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch opened no screen", started);
        if (started.getComponent() == null || !started.getComponent().getPackageName().equals(from.getPackageName())) return;
        Activity next = launch(started);
        checkControls(next.getWindow().getDecorView());
        next.onBackPressed();
        shadowOf(from).receiveResult(started, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
    }

    private static Activity launch(Intent intent) throws Exception {
        assertNotNull("a touch opened no screen", intent);
        Activity activity = StartScreen.launch(intent);
        settle(activity.getWindow().getDecorView());
        return activity;
    }

    /** Launches the screen the last one started, as Android would. */
    private static Activity follow(Activity from) throws Exception {
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** Lets the loaders finish and draws the window, which steps slides such as the drawer's. */
    private static void settle(View root) throws InterruptedException {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            root.draw(new Canvas(frame));
        }
    }

    /**
     * Scrolls the view onto the screen and returns a point of it in its window, or fails: the middle, or
     * the corner of it given in parts of its width and height.
     */
    private static float[] onScreen(View view, float across, float down) {
        String name = view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * across;
        float y = at[1] + view.getHeight() * down;
        assertTrue(name + " lies off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        return new float[] {x, y};
    }

    private static void touch(View root, int action, float[] at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Every shown control gets a press, at its middle or else near an edge, which is then cancelled. */
    private static void checkControls(View view) {
        if (!view.isShown()) return;
        if (view.isClickable() && view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName())) {
            if (!view.isEnabled()) {
                // A disabled control takes no touch, but it must still show.
                onScreen(view, 0.5f, 0.5f);
            } else {
                boolean[] reached = new boolean[1];
                listen(view, (touched, event) -> {
                    reached[0] = true;
                    return false;
                });
                float[] parts = {0.5f, 0.1f, 0.9f};
                for (int i = 0; i < 9 && !reached[0]; i++) {
                    float[] at = onScreen(view, parts[i % 3], parts[i / 3]);
                    touch(view.getRootView(), MotionEvent.ACTION_DOWN, at);
                    touch(view.getRootView(), MotionEvent.ACTION_CANCEL, at);
                }
                listen(view, null);
                assertTrue(view.getResources().getResourceEntryName(view.getId()) + " is covered", reached[0]);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) checkControls(group.getChildAt(i));
        }
    }

    /**
     * The app sets no touch listeners, so the walk may lend one to a control and to what it holds, short of
     * a clickable child, which would take the touch from it.
     */
    private static void listen(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!child.isClickable()) listen(child, listener);
            }
        }
    }

    private static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        float[] at = onScreen(view, 0.5f, 0.5f);
        touch(view.getRootView(), MotionEvent.ACTION_DOWN, at);
        touch(view.getRootView(), MotionEvent.ACTION_UP, at);
        settle(view.getRootView());
    }
}
