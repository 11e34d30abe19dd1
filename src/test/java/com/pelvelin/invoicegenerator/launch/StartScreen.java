/*
 * Asks the package manager for the app's launcher activity and starts it under Robolectric. It
 * then keeps starting whatever activity the shown one started, as long as that targets the app's
 * own package, to reach the screen a user lands on. It prints every visible non-empty text of that
 * screen depth first and draws its window into target/screenshots/start.png. launch builds and
 * sets up an activity from an intent's component class name, and WalkFromStartTest reuses it.
 */
package com.pelvelin.invoicegenerator.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The host's part of a start: run by {@link Start}, not by the test suite. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Fails at once, rather than letting launch read a component that was never set.
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        // Fills in the component that launch reads the class name from. When several activities
        // match, the first is used.
        launch.setClassName(app, found.get(0).activityInfo.name);

        Activity shown = launch(launch);
        // Stops when the screen started nothing, started an intent with no component, or started
        // another package's activity. Each hop replaces shown, so only the last screen is
        // reported.
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null
                && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app.getPackageName()); ) {
            shown = launch(next);
        }
        // Runs pending main-thread work so that texts set after setup are in place before
        // printing.
        ShadowLooper.idleMainLooper();

        System.out.println("Screen: " + shown.getClass().getName());
        printTexts(shown.getWindow().getDecorView());
        View root = shown.getWindow().getDecorView();
        // Sizes are raised to at least 1, because createBitmap rejects a zero width or height,
        // which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, even children marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
