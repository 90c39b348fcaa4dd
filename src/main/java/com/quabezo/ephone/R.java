package com.quabezo.ephone;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int launch_background = 0x7f0800a7;
    }

    public static final class id {
        private id() {}

        public static int btn_back = 0x7f09007a;
        public static int tv_switch = 0x7f090266;
    }

    public static final class layout {
        private layout() {}

        public static int custom_full_port = 0x7f0c0024;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0023;
        public static int ic_launcher_round = 0x7f0d0024;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f10001c;
        public static int save_fail_text = 0x7f100149;
        public static int save_sucess_text = 0x7f10014a;
    }

    public static final class style {
        private style() {}

        public static int LaunchTheme = 0x7f1100f2;
        public static int NormalTheme = 0x7f1100fd;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 0x7f130005;
        public static int provider_paths = 0x7f130006;
    }
}
