package com.valneno.android.wallpaper.pcb;

/*
 * This class is auto-generated.
 */
public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int cameraBearing = 0x7f010004;
		public static final int cameraTargetLat = 0x7f010005;
		public static final int cameraTargetLng = 0x7f010006;
		public static final int cameraTilt = 0x7f010007;
		public static final int cameraZoom = 0x7f010008;
		public static final int mapType = 0x7f010003;
		public static final int maximumValue = 0x7f010011;
		public static final int minimumValue = 0x7f010012;
		public static final int stepSize = 0x7f010013;
		public static final int uiCompass = 0x7f010009;
		public static final int uiRotateGestures = 0x7f01000a;
		public static final int uiScrollGestures = 0x7f01000b;
		public static final int uiTiltGestures = 0x7f01000c;
		public static final int uiZoomControls = 0x7f01000d;
		public static final int uiZoomGestures = 0x7f01000e;
		public static final int useViewLifecycle = 0x7f01000f;
		public static final int zOrderOnTop = 0x7f010010;
		public static final int units = 0x7f010014;
	}
	public static final class color {
		public static final int common_action_bar_splitter = 0x7f060009;
		public static final int common_signin_btn_dark_text_default = 0x7f060000;
		public static final int common_signin_btn_dark_text_disabled = 0x7f060002;
		public static final int common_signin_btn_dark_text_focused = 0x7f060003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f060001;
		public static final int common_signin_btn_default_background = 0x7f060008;
		public static final int common_signin_btn_light_text_default = 0x7f060004;
		public static final int common_signin_btn_light_text_disabled = 0x7f060006;
		public static final int common_signin_btn_light_text_focused = 0x7f060007;
		public static final int common_signin_btn_light_text_pressed = 0x7f060005;
		public static final int common_signin_btn_text_dark = 0x7f06000a;
		public static final int common_signin_btn_text_light = 0x7f06000b;
	}
	public static final class drawable {
		public static final int circuit_blue = 0x7f020000;
		public static final int circuit_gray = 0x7f020001;
		public static final int circuit_green = 0x7f020002;
		public static final int circuit_orange = 0x7f020003;
		public static final int circuit_purple = 0x7f020004;
		public static final int circuit_red = 0x7f020005;
		public static final int common_signin_btn_icon_dark = 0x7f020006;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020007;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020008;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020009;
		public static final int common_signin_btn_icon_disabled_light = 0x7f02000a;
		public static final int common_signin_btn_icon_focus_dark = 0x7f02000b;
		public static final int common_signin_btn_icon_focus_light = 0x7f02000c;
		public static final int common_signin_btn_icon_light = 0x7f02000d;
		public static final int common_signin_btn_icon_normal_dark = 0x7f02000e;
		public static final int common_signin_btn_icon_normal_light = 0x7f02000f;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f020010;
		public static final int common_signin_btn_icon_pressed_light = 0x7f020011;
		public static final int common_signin_btn_text_dark = 0x7f020012;
		public static final int common_signin_btn_text_disabled_dark = 0x7f020013;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020014;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020015;
		public static final int common_signin_btn_text_disabled_light = 0x7f020016;
		public static final int common_signin_btn_text_focus_dark = 0x7f020017;
		public static final int common_signin_btn_text_focus_light = 0x7f020018;
		public static final int common_signin_btn_text_light = 0x7f020019;
		public static final int common_signin_btn_text_normal_dark = 0x7f02001a;
		public static final int common_signin_btn_text_normal_light = 0x7f02001b;
		public static final int common_signin_btn_text_pressed_dark = 0x7f02001c;
		public static final int common_signin_btn_text_pressed_light = 0x7f02001d;
		public static final int ic_menu_gplus = 0x7f02001e;
		public static final int ic_menu_home = 0x7f02001f;
		public static final int ic_menu_market = 0x7f020020;
		public static final int ic_menu_twitter = 0x7f020021;
		public static final int ic_plusone_medium_off_client = 0x7f020022;
		public static final int ic_plusone_small_off_client = 0x7f020023;
		public static final int ic_plusone_standard_off_client = 0x7f020024;
		public static final int ic_plusone_tall_off_client = 0x7f020025;
		public static final int icon = 0x7f020026;
		public static final int lightning10_blue = 0x7f020027;
		public static final int lightning10_gray = 0x7f020028;
		public static final int lightning10_green = 0x7f020029;
		public static final int lightning10_orange = 0x7f02002a;
		public static final int lightning10_purple = 0x7f02002b;
		public static final int lightning10_red = 0x7f02002c;
		public static final int lightning11_blue = 0x7f02002d;
		public static final int lightning11_gray = 0x7f02002e;
		public static final int lightning11_green = 0x7f02002f;
		public static final int lightning11_orange = 0x7f020030;
		public static final int lightning11_purple = 0x7f020031;
		public static final int lightning11_red = 0x7f020032;
		public static final int lightning15_blue = 0x7f020033;
		public static final int lightning15_gray = 0x7f020034;
		public static final int lightning15_green = 0x7f020035;
		public static final int lightning15_orange = 0x7f020036;
		public static final int lightning15_purple = 0x7f020037;
		public static final int lightning15_red = 0x7f020038;
		public static final int lightning1_blue = 0x7f020039;
		public static final int lightning1_gray = 0x7f02003a;
		public static final int lightning1_green = 0x7f02003b;
		public static final int lightning1_orange = 0x7f02003c;
		public static final int lightning1_purple = 0x7f02003d;
		public static final int lightning1_red = 0x7f02003e;
		public static final int logo320 = 0x7f02003f;
	}
	public static final class id {
		public static final int about = 0x7f070006;
		public static final int adView = 0x7f07000e;
		public static final int gallery = 0x7f070007;
		public static final int gplusButton = 0x7f07000a;
		public static final int homeButton = 0x7f070008;
		public static final int hybrid = 0x7f070004;
		public static final int logo = 0x7f070005;
		public static final int marketButton = 0x7f070009;
		public static final int none = 0x7f070000;
		public static final int normal = 0x7f070001;
		public static final int preferences_container = 0x7f07000f;
		public static final int satellite = 0x7f070002;
		public static final int seekbar = 0x7f07000d;
		public static final int startup = 0x7f070010;
		public static final int terrain = 0x7f070003;
		public static final int twitterButton = 0x7f07000b;
		public static final int valueText = 0x7f07000c;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f090000;
	}
	public static final class layout {
		public static final int about = 0x7f030000;
		public static final int gallerypreference_layout = 0x7f030001;
		public static final int infobar_include = 0x7f030002;
		public static final int seekbardialogpreference_layout = 0x7f030003;
		public static final int settings = 0x7f030004;
		public static final int startup = 0x7f030005;
	}
	public static final class raw {
		public static final int shortcircuit1 = 0x7f050000;
		public static final int shortcircuit2 = 0x7f050001;
		public static final int shortcircuit3 = 0x7f050002;
	}
	public static final class string {
		public static final int aboutMessage = 0x7f08001a;
		public static final int aboutSummary = 0x7f08001b;
		public static final int aboutTitle = 0x7f08001c;
		public static final int auth_client_needs_enabling_title = 0x7f080015;
		public static final int auth_client_needs_installation_title = 0x7f080016;
		public static final int auth_client_needs_update_title = 0x7f080017;
		public static final int auth_client_play_services_err_notification_msg = 0x7f080018;
		public static final int auth_client_requested_by_msg = 0x7f080019;
		public static final int auth_client_using_bad_version_title = 0x7f080014;
		public static final int basicSettings = 0x7f08001d;
		public static final int brightnessSummary = 0x7f08001e;
		public static final int brightnessTitle = 0x7f08001f;
		public static final int common_google_play_services_enable_button = 0x7f080006;
		public static final int common_google_play_services_enable_text = 0x7f080005;
		public static final int common_google_play_services_enable_title = 0x7f080004;
		public static final int common_google_play_services_install_button = 0x7f080003;
		public static final int common_google_play_services_install_text_phone = 0x7f080001;
		public static final int common_google_play_services_install_text_tablet = 0x7f080002;
		public static final int common_google_play_services_install_title = 0x7f080000;
		public static final int common_google_play_services_invalid_account_text = 0x7f08000c;
		public static final int common_google_play_services_invalid_account_title = 0x7f08000b;
		public static final int common_google_play_services_network_error_text = 0x7f08000a;
		public static final int common_google_play_services_network_error_title = 0x7f080009;
		public static final int common_google_play_services_unknown_issue = 0x7f08000d;
		public static final int common_google_play_services_unsupported_date_text = 0x7f080010;
		public static final int common_google_play_services_unsupported_text = 0x7f08000f;
		public static final int common_google_play_services_unsupported_title = 0x7f08000e;
		public static final int common_google_play_services_update_button = 0x7f080011;
		public static final int common_google_play_services_update_text = 0x7f080008;
		public static final int common_google_play_services_update_title = 0x7f080007;
		public static final int common_signin_button_text = 0x7f080012;
		public static final int common_signin_button_text_long = 0x7f080013;
		public static final int contentDescriptionGPlus = 0x7f080021;
		public static final int contentDescriptionHome = 0x7f080020;
		public static final int contentDescriptionLogo = 0x7f080022;
		public static final int contentDescriptionMarket = 0x7f080023;
		public static final int contentDescriptionTwitter = 0x7f080024;
		public static final int densitySummary = 0x7f080025;
		public static final int densityTitle = 0x7f080026;
		public static final int information = 0x7f080027;
		public static final int pcbWallpaper = 0x7f080028;
		public static final int productsSummary = 0x7f080029;
		public static final int productsTitle = 0x7f08002a;
		public static final int settings = 0x7f08002b;
		public static final int shakeSensitivitySummary = 0x7f08002c;
		public static final int shakeSensitivityTitle = 0x7f08002d;
		public static final int soundVolumeSummary = 0x7f08002e;
		public static final int soundVolumeTitle = 0x7f08002f;
		public static final int startupMessage = 0x7f080030;
		public static final int themeSummary = 0x7f080032;
		public static final int themeTitle = 0x7f080031;
		public static final int vibrationSummary = 0x7f080034;
		public static final int vibrationTitle = 0x7f080033;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] GalleryTheme = { 0x0101004c };
		public static final int GalleryTheme_android_galleryItemBackground = 0;
		public static final int[] MapAttrs = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
		public static final int[] SeekBarDialogPreference = { 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014 };
		public static final int SeekBarDialogPreference_maximumValue = 0;
		public static final int SeekBarDialogPreference_minimumValue = 1;
		public static final int SeekBarDialogPreference_stepSize = 2;
		public static final int SeekBarDialogPreference_units = 3;
	}
	public static final class xml {
		public static final int pcb_livewallpaper = 0x7f040000;
		public static final int pcb_settings = 0x7f040001;
	}
}
