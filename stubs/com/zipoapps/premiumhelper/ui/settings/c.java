package com.zipoapps.premiumhelper.ui.settings;

/**
 * Stand-in for the PremiumHelper SDK's settings helper (obfuscated {@code ui.settings.c}), which the
 * settings screen hands its version tap to. The app only passes the object on.
 */
public final class c {
}
