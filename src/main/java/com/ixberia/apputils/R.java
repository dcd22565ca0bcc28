package com.ixberia.apputils;

public final class R {
    private R() {}

    public static final class attr {
        public static int AIV_startAngle = 0x7f020000;
        public static int AIV_startColor = 0x7f020001;
        public static int AIV_strokeWidth = 0x7f020002;

        private attr() {}
    }

    public static final class drawable {
        public static int ppb_privacy_bg = 0x7f050052;
        public static int ppb_privacy_btnbg = 0x7f050053;
        public static int ppb_privacy_icon = 0x7f050054;
        public static int ppb_webviewback = 0x7f050055;

        private drawable() {}
    }

    public static final class id {
        public static int button = 0x7f060002;
        public static int content = 0x7f060004;
        public static int dialog_button = 0x7f060005;
        public static int dialog_header = 0x7f060006;
        public static int dialog_icon = 0x7f060007;
        public static int dialog_message = 0x7f060008;
        public static int dialog_title = 0x7f060009;
        public static int icon = 0x7f06000a;
        public static int webView = 0x7f060042;

        private id() {}
    }

    public static final class layout {
        public static int ppb_privacy_alertdialog = 0x7f07000e;
        public static int ppb_privacy_webview = 0x7f07000f;

        private layout() {}
    }

    public static final class style {
        public static int PPB_CustomDialog = 0x7f0a0002;

        private style() {}
    }

    public static final class styleable {
        public static int[] UIActivityIndicatorView = { 0x7f020000, 0x7f020001, 0x7f020002 };
        public static int UIActivityIndicatorView_AIV_startAngle = 0;
        public static int UIActivityIndicatorView_AIV_startColor = 1;
        public static int UIActivityIndicatorView_AIV_strokeWidth = 2;

        private styleable() {}
    }
}
