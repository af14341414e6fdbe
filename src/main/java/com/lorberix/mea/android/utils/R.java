package com.lorberix.mea.android.utils;

public final class R {
    public R() {
    }
}
