package com.obleto.crazyaa;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
