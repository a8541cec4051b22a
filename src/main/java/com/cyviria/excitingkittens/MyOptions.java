/*
 * Compile-time constants read across the package: ad IDs, fade times, camera and picture sizes,
 * particle sprite sizes and a grid layout.
 */
package com.cyviria.excitingkittens;

public class MyOptions {
	public static final String _tag = "sampledev.excitingkittens";

	public static final String LB_IDsmall = "YOUR_LB_SMALL_ID";
	public static final String LB_IDbig = "YOUR_LB_BIG_ID";

	public static final String MM_IDsmall = "YOUR_MM_APP_ID";
	public static final String MM_IDbig = "YOUR_MM_APP_ID";

	public static final String SD_code = "YOUR_SD_CODE";
	public static final boolean testModeSD = false;

	public static final String LB_NotifyID = "YOUR_LB_NOTIFY_ID";
	public static final String LB_IconID = "YOUR_LB_ICON_ID";
	
	public static final float tFadeIn = 1.0f; // 1 sec
	public static final float tFadeOut = 2.0f; // sec

	public static final String moreUrl = "";
	public static final String fbUrl = "";
	
	
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;
	public static final int PIC_WIDTH = 480;
	public static final int PIC_HEIGHT = 800;
	
	
	/**
	 * Sprite sizes in pixels that MyScene's AddPS8, AddPS16 and AddPS32 pass to getPS as iSize.
	 */
	public static final int SF_8 = 8;
	public static final int SF_16 = 16;
	public static final int SF_32 = 32;
	
	public static final float scl = 0.25f;

	public static final String picType = ".png";
	public static final int picCnt = 7;

	public static final boolean snow = false;
	
	/**
	 * Eight columns at 60-pixel steps span 480 and ten rows at 80-pixel steps span 800, matching
	 * CAMERA_WIDTH and CAMERA_HEIGHT.
	 */
	public static final int cols = 8;
	public static final int rows = 10;
	
	public static final int stepX = 60;
	public static final int stepY = 80;
	
}
