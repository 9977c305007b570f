package com.dallelia.fxzx.resources;

public final class R {

	public static final class attr {
	}

	public static final class drawable {
        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
    }

	public static final class string {
		public static final int QYZ_NECESSARY_PERMISSION = 0x7f030005;
		public static final int QYZ_PERMISSION_CANCLE_BTN = 0x7f030003;
		public static final int QYZ_PERMISSION_DESC = 0x7f030004;
		public static final int QYZ_PERMISSION_OK_BTN = 0x7f030002;
		public static final int QYZ_PERMISSION_TITLE = 0x7f030001;
		public static final int QYZ_UNNECESSARY_PERMISSION = 0x7f030006;
		public static final int app_name = 0x7f030000;
    }

	public static final class style {
		public static final int UnityThemeSelector = 0x7f040000;
	}
}
