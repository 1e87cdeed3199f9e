package com.pelveto.pulllayout;

public final class R {
	public static final class attr {
		/** 下拉刷新指示器箭头颜色 */
		public static final int refreshArrowColor = 0x7f01016e;
		/** 下拉刷新指示器颜色 */
		public static final int indicatorArrowColor = 0x7f01016f;
		public static final int waterDropColor = 0x7f010170;
		/** 上拉加载指示器加载中的颜色渐变起始颜色 */
		public static final int loadStartColor = 0x7f010171;
		/** 上拉加载指示器加载中的颜色渐变结束颜色 */
		public static final int loadEndColor = 0x7f010172;
		/** 上拉加载功能是否启用 */
		public static final int pullUpEnable = 0x7f010173;
		/** 下拉刷新功能是否启用 */
		public static final int pullDownEnable = 0x7f010174;
		public static final int max_circle_radius = 0x7f0101cc;
		public static final int min_circle_radius = 0x7f0101cd;
		public static final int waterdrop_color = 0x7f0101ce;
		public static final int topcircle_x = 0x7f0101cf;
		public static final int topcircle_y = 0x7f0101d0;
		public static final int bottomcircle_x = 0x7f0101d1;
		public static final int bottomcircle_y = 0x7f0101d2;
	}

	public static final class styleable {
		public static final int[] PullLayout = { android.R.attr.textColor,
				R.attr.refreshArrowColor, R.attr.indicatorArrowColor,
				R.attr.waterDropColor, R.attr.loadStartColor,
				R.attr.loadEndColor, };
		public static final int PullLayout_android_textColor = 0x00000000;
		public static final int PullLayout_refreshArrowColor = 0x00000001;
		public static final int PullLayout_indicatorArrowColor = 0x00000002;
		public static final int PullLayout_waterDropColor = 0x00000003;
		public static final int PullLayout_loadStartColor = 0x00000004;
		public static final int PullLayout_loadEndColor = 0x00000005;
		public static final int[] PullLayout_enable = { R.attr.pullUpEnable,
				R.attr.pullDownEnable, };
		public static final int PullLayout_enable_pullUpEnable = 0x00000000;
		public static final int PullLayout_enable_pullDownEnable = 0x00000001;
		public static final int[] WaterDropView = { R.attr.max_circle_radius,
				R.attr.min_circle_radius, R.attr.waterdrop_color,
				R.attr.topcircle_x, R.attr.topcircle_y, R.attr.bottomcircle_x,
				R.attr.bottomcircle_y, };
		public static final int WaterDropView_max_circle_radius = 0x00000000;
		public static final int WaterDropView_min_circle_radius = 0x00000001;
		public static final int WaterDropView_waterdrop_color = 0x00000002;
		public static final int WaterDropView_topcircle_x = 0x00000003;
		public static final int WaterDropView_topcircle_y = 0x00000004;
		public static final int WaterDropView_bottomcircle_x = 0x00000005;
		public static final int WaterDropView_bottomcircle_y = 0x00000006;
	}

	public static final class string {
		public static final int app_name = 0x7f080089;
		public static final int pull_load = 0x7f0800af;
		public static final int release_to_loading = 0x7f0800b0;
		public static final int loading = 0x7f080098;
		public static final int up_to_loading = 0x7f0800b5;
	}

	public static final class layout {
		/** 上拉加载布局文件 */
		public static final int lay_refresh_footer = 0x7f0400a5;
		/** 水滴效果的View */
		public static final int lay_water_drop_view = 0x7f0400a6;
	}

	public static final class id {
		/** 上拉加载 下拉刷新 指示器箭头 */
		public static final int iv_arrow = 0x7f0e02de;
		/** 上拉加载 下拉刷新 指示器提示文字 */
		public static final int tv_tip = 0x7f0e02df;
	}
}
