package com.pelvelin.invoicegenerator.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program the way Android does, with Robolectric as the host: {@link StartScreen} launches
 * the manifest's launcher activity, follows the screens it starts, prints the texts on the screen it
 * reaches and saves a screenshot under target/screenshots/.
 */
public class Start {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
