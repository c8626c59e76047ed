package com.solberen.pandarush;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
