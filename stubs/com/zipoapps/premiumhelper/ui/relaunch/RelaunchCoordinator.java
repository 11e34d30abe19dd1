package com.zipoapps.premiumhelper.ui.relaunch;

/** Stand-in for the PremiumHelper SDK's relaunch coordinator: only its marker interface. */
public final class RelaunchCoordinator {

    /** Marks a screen on which the SDK shows no relaunch offer. */
    public interface NoRelaunchActivity {
    }
}
