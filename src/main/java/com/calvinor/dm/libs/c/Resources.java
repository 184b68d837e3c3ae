/*
 * Re-exposes the resource identifiers from R in package com.calvinor.dm.libs.c under nested
 * classes named by resource kind. Each constant takes its value from the R field of the same name.
 */
package com.calvinor.dm.libs.c;

public final class Resources {
	
	public static final class ArrayRes {
		public static final int gplus_colors = com.calvinor.dm.libs.c.R.array.gplus_colors;
	}
	
	public static final class AttrRes {
		public static final int spbStyle = com.calvinor.dm.libs.c.R.attr.spbStyle;
		public static final int spb_background = com.calvinor.dm.libs.c.R.attr.spb_background;
		public static final int spb_color = com.calvinor.dm.libs.c.R.attr.spb_color;
		public static final int spb_colors = com.calvinor.dm.libs.c.R.attr.spb_colors;
		public static final int spb_generate_background_with_colors = com.calvinor.dm.libs.c.R.attr.spb_generate_background_with_colors;
		public static final int spb_gradients = com.calvinor.dm.libs.c.R.attr.spb_gradients;
		public static final int spb_interpolator = com.calvinor.dm.libs.c.R.attr.spb_interpolator;
		public static final int spb_mirror_mode = com.calvinor.dm.libs.c.R.attr.spb_mirror_mode;
		public static final int spb_progressiveStart_activated = com.calvinor.dm.libs.c.R.attr.spb_progressiveStart_activated;
		public static final int spb_progressiveStart_speed = com.calvinor.dm.libs.c.R.attr.spb_progressiveStart_speed;
		public static final int spb_progressiveStop_speed = com.calvinor.dm.libs.c.R.attr.spb_progressiveStop_speed;
		public static final int spb_reversed = com.calvinor.dm.libs.c.R.attr.spb_reversed;
		public static final int spb_sections_count = com.calvinor.dm.libs.c.R.attr.spb_sections_count;
		public static final int spb_speed = com.calvinor.dm.libs.c.R.attr.spb_speed;
		public static final int spb_stroke_separator_length = com.calvinor.dm.libs.c.R.attr.spb_stroke_separator_length;
		public static final int spb_stroke_width = com.calvinor.dm.libs.c.R.attr.spb_stroke_width;
	}
	
	public static final class BoolRes {
		public static final int spb_default_mirror_mode = com.calvinor.dm.libs.c.R.bool.spb_default_mirror_mode;
		public static final int spb_default_progressiveStart_activated = com.calvinor.dm.libs.c.R.bool.spb_default_progressiveStart_activated;
		public static final int spb_default_reversed = com.calvinor.dm.libs.c.R.bool.spb_default_reversed;
	}
	
	public static final class ColorRes {
		public static final int black = com.calvinor.dm.libs.c.R.color.black;
		public static final int blue = com.calvinor.dm.libs.c.R.color.blue;
		public static final int blue_down = com.calvinor.dm.libs.c.R.color.blue_down;
		public static final int gplus_color_1 = com.calvinor.dm.libs.c.R.color.gplus_color_1;
		public static final int gplus_color_2 = com.calvinor.dm.libs.c.R.color.gplus_color_2;
		public static final int gplus_color_3 = com.calvinor.dm.libs.c.R.color.gplus_color_3;
		public static final int gplus_color_4 = com.calvinor.dm.libs.c.R.color.gplus_color_4;
		public static final int gray = com.calvinor.dm.libs.c.R.color.gray;
		public static final int gray2 = com.calvinor.dm.libs.c.R.color.gray2;
		public static final int gray_second_layer_bg = com.calvinor.dm.libs.c.R.color.gray_second_layer_bg;
		public static final int gray_transparent = com.calvinor.dm.libs.c.R.color.gray_transparent;
		public static final int gray_tui_jian = com.calvinor.dm.libs.c.R.color.gray_tui_jian;
		public static final int list_header = com.calvinor.dm.libs.c.R.color.list_header;
		public static final int red = com.calvinor.dm.libs.c.R.color.red;
		public static final int red2 = com.calvinor.dm.libs.c.R.color.red2;
		public static final int red_dm_point = com.calvinor.dm.libs.c.R.color.red_dm_point;
		public static final int red_second_layer_title = com.calvinor.dm.libs.c.R.color.red_second_layer_title;
		public static final int red_today_tui_jian_detail = com.calvinor.dm.libs.c.R.color.red_today_tui_jian_detail;
		public static final int spb_default_color = com.calvinor.dm.libs.c.R.color.spb_default_color;
		public static final int white = com.calvinor.dm.libs.c.R.color.white;
		public static final int white_tabs_bar = com.calvinor.dm.libs.c.R.color.white_tabs_bar;
		public static final int transparent = com.calvinor.dm.libs.c.R.color.transparent;
	}
	
	public static final class DimenRes {
		public static final int spb_default_stroke_separator_length = com.calvinor.dm.libs.c.R.dimen.spb_default_stroke_separator_length;
		public static final int spb_default_stroke_width = com.calvinor.dm.libs.c.R.dimen.spb_default_stroke_width;
	}
	
	public static final class DrawableRes {
		public static final int animated_progress_mid_black = com.calvinor.dm.libs.c.R.drawable.animated_progress_mid_black;
		public static final int pic_spinner_black_76 = com.calvinor.dm.libs.c.R.drawable.pic_spinner_black_76;
		public static final int selector_blue_down = com.calvinor.dm.libs.c.R.drawable.selector_blue_down;
		public static final int shape_corners_blue = com.calvinor.dm.libs.c.R.drawable.shape_corners_blue;
		public static final int shape_progress_dialog = com.calvinor.dm.libs.c.R.drawable.shape_progress_dialog;
		public static final int xlistview_arrow = com.calvinor.dm.libs.c.R.drawable.xlistview_arrow;
	}
	
	public static final class IdRes {
		public static final int progress_bar = com.calvinor.dm.libs.c.R.id.progress_bar;
		public static final int progressBar = com.calvinor.dm.libs.c.R.id.progressBar;
		public static final int spb_interpolator_accelerate = com.calvinor.dm.libs.c.R.id.spb_interpolator_accelerate;
		public static final int spb_interpolator_acceleratedecelerate = com.calvinor.dm.libs.c.R.id.spb_interpolator_acceleratedecelerate;
		public static final int spb_interpolator_decelerate = com.calvinor.dm.libs.c.R.id.spb_interpolator_decelerate;
		public static final int spb_interpolator_linear = com.calvinor.dm.libs.c.R.id.spb_interpolator_linear;
		public static final int tv_content = com.calvinor.dm.libs.c.R.id.tv_content;
		public static final int webView = com.calvinor.dm.libs.c.R.id.webView;
		public static final int xlistview_footer_content = com.calvinor.dm.libs.c.R.id.xlistview_footer_content;
		public static final int xlistview_footer_hint_textview = com.calvinor.dm.libs.c.R.id.xlistview_footer_hint_textview;
		public static final int xlistview_footer_progressbar = com.calvinor.dm.libs.c.R.id.xlistview_footer_progressbar;
		public static final int xlistview_header_arrow = com.calvinor.dm.libs.c.R.id.xlistview_header_arrow;
		public static final int xlistview_header_content = com.calvinor.dm.libs.c.R.id.xlistview_header_content;
		public static final int xlistview_header_hint_textview = com.calvinor.dm.libs.c.R.id.xlistview_header_hint_textview;
		public static final int xlistview_header_progressbar = com.calvinor.dm.libs.c.R.id.xlistview_header_progressbar;
		public static final int xlistview_header_text = com.calvinor.dm.libs.c.R.id.xlistview_header_text;
		public static final int xlistview_header_time = com.calvinor.dm.libs.c.R.id.xlistview_header_time;
	}
	
	public static final class IntegerRes {
		public static final int spb_default_interpolator = com.calvinor.dm.libs.c.R.integer.spb_default_interpolator;
		public static final int spb_default_sections_count = com.calvinor.dm.libs.c.R.integer.spb_default_sections_count;
	}
	
	public static final class LayoutRes {
		public static final int progress_bar_web = com.calvinor.dm.libs.c.R.layout.progress_bar_web;
		public static final int widget_progress_dialog = com.calvinor.dm.libs.c.R.layout.widget_progress_dialog;
		public static final int xlistview_footer = com.calvinor.dm.libs.c.R.layout.xlistview_footer;
		public static final int xlistview_header = com.calvinor.dm.libs.c.R.layout.xlistview_header;
	}
	
	public static final class StringRes {
		public static final int press_again_exit = com.calvinor.dm.libs.c.R.string.press_again_exit;
		public static final int spb_default_speed = com.calvinor.dm.libs.c.R.string.spb_default_speed;
		public static final int version_is_new = com.calvinor.dm.libs.c.R.string.version_is_new;
		public static final int xlistview_footer_hint_normal = com.calvinor.dm.libs.c.R.string.xlistview_footer_hint_normal;
		public static final int xlistview_footer_hint_ready = com.calvinor.dm.libs.c.R.string.xlistview_footer_hint_ready;
		public static final int xlistview_header_hint_loading = com.calvinor.dm.libs.c.R.string.xlistview_header_hint_loading;
		public static final int xlistview_header_hint_normal = com.calvinor.dm.libs.c.R.string.xlistview_header_hint_normal;
		public static final int xlistview_header_hint_ready = com.calvinor.dm.libs.c.R.string.xlistview_header_hint_ready;
		public static final int xlistview_header_last_time = com.calvinor.dm.libs.c.R.string.xlistview_header_last_time;
		public static final int xlistview_no_more_data = com.calvinor.dm.libs.c.R.string.xlistview_no_more_data;
		public static final int http_no_available_network = com.calvinor.dm.libs.c.R.string.http_no_available_network;
		public static final int http_error = com.calvinor.dm.libs.c.R.string.http_error;
		public static final int http_error_403 = com.calvinor.dm.libs.c.R.string.http_error_403;
		public static final int http_error_404 = com.calvinor.dm.libs.c.R.string.http_error_404;
		public static final int http_error_500 = com.calvinor.dm.libs.c.R.string.http_error_500;
		public static final int http_error_503 = com.calvinor.dm.libs.c.R.string.http_error_503;
		public static final int http_error_can_not_get_response_data = com.calvinor.dm.libs.c.R.string.http_error_can_not_get_response_data;
		public static final int http_error_conn_fail = com.calvinor.dm.libs.c.R.string.http_error_conn_fail;
		public static final int http_error_conn_out_of_conn_count = com.calvinor.dm.libs.c.R.string.http_error_conn_out_of_conn_count;
		public static final int http_error_conn_timeout = com.calvinor.dm.libs.c.R.string.http_error_conn_timeout;
		public static final int http_error_unknow = com.calvinor.dm.libs.c.R.string.http_error_unknow;
		public static final int http_error_conn_cancel = com.calvinor.dm.libs.c.R.string.http_error_conn_cancel;
		public static final int http_error_malformed_url = com.calvinor.dm.libs.c.R.string.http_error_malformed_url;
		
	}
	
	
	
	public static final class StyleRes {
		public static final int AppTheme = com.calvinor.dm.libs.c.R.style.AppTheme;
		public static final int BigBlackProgressBar = com.calvinor.dm.libs.c.R.style.BigBlackProgressBar;
		public static final int ExProgressDialog = com.calvinor.dm.libs.c.R.style.ExProgressDialog;
		public static final int NoTitleDialog = com.calvinor.dm.libs.c.R.style.NoTitleDialog;
		public static final int SmoothProgressBar = com.calvinor.dm.libs.c.R.style.SmoothProgressBar;
		public static final int Theme_SmoothProgressBarDefaults = com.calvinor.dm.libs.c.R.style.Theme_SmoothProgressBarDefaults;
	}
	
	
	public static final class StyleableRes {
		/**
		 * Following the usual Android styleable layout, SmoothProgressBar is the int array of
		 * attribute ids, and the SmoothProgressBar_ constants after it are positions in that
		 * array.
		 */
		public static final int[] SmoothProgressBar = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar;
		public static final int SmoothProgressBar_spbStyle = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spbStyle;
		public static final int SmoothProgressBar_spb_background = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_background;
		public static final int SmoothProgressBar_spb_color = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_color;
		public static final int SmoothProgressBar_spb_colors = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_colors;
		public static final int SmoothProgressBar_spb_generate_background_with_colors = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_generate_background_with_colors;
		public static final int SmoothProgressBar_spb_gradients = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_gradients;
		public static final int SmoothProgressBar_spb_interpolator = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_interpolator;
		public static final int SmoothProgressBar_spb_mirror_mode = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_mirror_mode;
		public static final int SmoothProgressBar_spb_progressiveStart_activated = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_progressiveStart_activated;
		public static final int SmoothProgressBar_spb_progressiveStart_speed = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_progressiveStart_speed;
		public static final int SmoothProgressBar_spb_progressiveStop_speed = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_progressiveStop_speed;
		public static final int SmoothProgressBar_spb_reversed = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_reversed;
		public static final int SmoothProgressBar_spb_sections_count = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_sections_count;
		public static final int SmoothProgressBar_spb_speed = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_speed;
		public static final int SmoothProgressBar_spb_stroke_separator_length = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_stroke_separator_length;
		public static final int SmoothProgressBar_spb_stroke_width = com.calvinor.dm.libs.c.R.styleable.SmoothProgressBar_spb_stroke_width;
	}
}
