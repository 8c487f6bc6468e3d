package com.garnora.tmpresence;

public final class R {

	public static final class xml {
		public static final int network_security_config = 0x7d030000;

		private xml() {}
	}

	private R() {}

	public static final class id {
		public static final int presenceSDK = 0x7d010000;
		public static final int tm_host_toolbar = 0x7d010001;

		private id() {}
	}

	public static final class layout {
		public static final int activity_host_presence_sdk = 0x7d020000;

		private layout() {}
	}
}
