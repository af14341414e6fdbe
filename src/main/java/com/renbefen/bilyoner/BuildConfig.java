package com.renbefen.bilyoner;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
