/*
 * Checks that InterstitialLoader, given an activity and TaskCallbacks, calls onPreExecute,
 * doInBackground and onPostExecute in that order. The first and last must run on the test's main
 * thread and the middle one on another thread. Each step records its name and whether it ran on
 * the main thread.
 */
package com.pelvelin.invoicegenerator.utills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.InterstitialLoader;
import unnamed.TaskCallbacks;

/**
 * Runs under Robolectric so that a real Activity and a main Looper exist without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {

    @Test
    public void runsTheThreeStepsInOrderOnTheirThreads() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Thread main = Thread.currentThread();
        // Synchronized because doInBackground appends from another thread while the test thread
        // keeps reading the size.
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        new InterstitialLoader(activity, new TaskCallbacks() {
            @Override
            public void onPreExecute() {
                steps.add("pre:" + (Thread.currentThread() == main));
            }

            @Override
            public void doInBackground() {
                steps.add("background:" + (Thread.currentThread() == main));
            }

            @Override
            public void onPostExecute() {
                steps.add("post:" + (Thread.currentThread() == main));
            }
        });
        // Polls at most 500 times, 10 ms apart (about 5 s), and stops once all three steps are in.
        // Each idle() runs whatever was posted to the main looper, so main-thread steps queued
        // from the background thread get their turn.
        for (int i = 0; i < 500 && steps.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exact list equality checks the order, the thread of each step, and that no step was
        // recorded twice.
        assertEquals(List.of("pre:true", "background:false", "post:true"), steps);
    }
}
