package com.zx.a2_quickfox;

public final class R {
    private R() {}
    public static final class color {
        public static final int black=0x7f06002c;
        public static final int white=0x7f06051d;
        private color() {}
    }
    public static final class string {
        public static final int vpn_occupied=0x7f1208a9;
        private string() {}
    }
}
