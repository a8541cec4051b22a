/*
 * Drives MyService under Robolectric on a 480 by 800 dp screen. Before each test, the wallpaper
 * engine creates its surface, which runs the whole scene setup through the AndEngine stub; after
 * that, time moves only through tick. Scene children below picCnt are the pictures, and the three
 * after them are the snow layers. The static banner and ad controller are cleared before each
 * test, so every ad test starts from a first settings screen.
 */
package com.cyviria.excitingkittens;

import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MyServiceTest {
	MyService service;
	WallpaperService.Engine engine;
	Scene scene;

	@Before
	public void start() throws Exception {
		service = Robolectric.setupService(MyService.class);
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		scene = service.getEngine().getScene();
		// The banner is held in a private static field, so it is cleared by reflection.
		java.lang.reflect.Field banner = MyAdManagerMM.class.getDeclaredField("mainMM");
		banner.setAccessible(true);
		banner.set(null, null);
		MyAdManagerI.ClearMainAC();
	}

	void tick(float seconds) {
		service.getEngine().onUpdate(seconds);
	}

	float alpha(int pic) {
		return scene.getChildByIndex(pic).getAlpha();
	}

	SpriteParticleSystem layer(int i) {
		return (SpriteParticleSystem) scene.getChildByIndex(MyOptions.picCnt + i);
	}

	/** DOWN, MOVEs, UP at x, y, time. */
	void touch(int... xyt) {
		// Each x, y, time triple becomes one event: the first is ACTION_DOWN (0), the last
		// ACTION_UP (1) and the others ACTION_MOVE (2). A single triple gives only a DOWN.
		for (int i = 0; i < xyt.length; i += 3)
			engine.onTouchEvent(MotionEvent.obtain(0, xyt[i + 2], i == 0 ? 0 : i + 3 < xyt.length ? 2 : 1, xyt[i], xyt[i + 1], 0));
	}

	LinearLayout openSettingsAdLayout() {
		return Robolectric.setupActivity(MySettings.class).findViewById(R.id.adLayout);
	}

	boolean leadBoltLogged(String call) {
		// Messages must match exactly, section id included.
		return ShadowLog.getLogsForTag("LeadBolt").stream().anyMatch(log -> log.msg.equals(call));
	}

	String bannerSize(LinearLayout adLayout) {
		var hints = ((MMAdView) adLayout.getChildAt(0)).getMetaData();
		return hints.get("width") + "x" + hints.get("height");
	}

	@Test
	public void startShowsTheFirstPictureUnderStillSnowWithRatesAndCapsForTheCamera() {
		assertEquals(1, service.H_SCALE, 0);
		assertEquals(1, alpha(0), 0);
		assertEquals(0, alpha(1), 0);
		assertFalse(layer(2).isParticlesSpawnEnabled());
		assertEquals(120, layer(0).getRateMinimum(), 0);
		assertEquals(180, layer(0).getRateMaximum(), 0);
		assertEquals(2400, layer(0).getParticlesMaximum());
		assertEquals(56, layer(2).getParticlesMaximum());
	}

	@Test
	public void timerCrossFadesToTheNextPictureEachPeriod() {
		tick(59.5f);
		assertEquals(0, alpha(1), 0);
		// This 0.5 s ends the period. The scene runs its timer before its children, so the new
		// fades already advance 0.5 s in the same tick, giving alpha 0.5 coming in and 0.75 going
		// out.
		tick(0.5f);
		assertEquals(0.5f, alpha(1), 0);
		assertEquals(0.75f, alpha(0), 0);
	}

	@Test
	public void swipeRightShowsThePreviousPictureAndLeftTheNext() {
		// Dragging right from the first picture wraps back to the last; the leftward drag then
		// wraps forward to the first.
		touch(100, 400, 0, 200, 400, 10, 300, 400, 20);
		tick(MyOptions.tFadeOut);
		assertEquals(1, alpha(MyOptions.picCnt - 1), 0);
		assertEquals(0, alpha(0), 0);
		touch(300, 400, 0, 200, 400, 10, 100, 400, 20);
		tick(MyOptions.tFadeOut);
		assertEquals(1, alpha(0), 0);
	}

	@Test
	public void slowAndSteepFlingsRippleThePictureUnlessRippleIsOffAndFlingsWithoutStartAreIgnored() {
		touch(100, 400, 0, 110, 400, 100, 120, 400, 200, 130, 400, 300, 130, 400, 310);
		tick(0.5f);
		// The slow drag rippled; halfway through the one-second ripple, the scale sits halfway
		// between 1 + scl and 1.
		assertEquals(1 + MyOptions.scl / 2, scene.getChildByIndex(0).getScaleX(), 1e-4);
		tick(0.5f);
		// A fast, steep diagonal drag also ripples rather than changing picture, as the unchanged
		// alpha below shows.
		touch(100, 100, 0, 200, 250, 10, 300, 400, 20);
		tick(0.5f);
		assertEquals(1 + MyOptions.scl / 2, scene.getChildByIndex(0).getScaleX(), 1e-4);
		assertEquals(1, alpha(0), 0);
		tick(0.5f);
		// commit notifies MyService's listener, which turns ripple off before SwTouch runs.
		service.getSharedPreferences(MyPrefs.pfName, 0).edit().putBoolean(MyPrefs.pfRipple, false).commit();
		service.SwTouch(1);
		tick(0.5f);
		assertEquals(1, scene.getChildByIndex(0).getScaleX(), 0);
		assertFalse(((MyBWS.MyBWEngine) engine).new MyGestureDetector().onFling(null, MotionEvent.obtain(0, 40, 1, 300, 400, 0), 5000, 0));
	}

	@Test
	public void getPeriodMapsFiveIndicesAndFallsBackTo15s() {
		assertEquals(15, MyPrefs.getPeriod(0), 0);
		assertEquals(300, MyPrefs.getPeriod(4), 0);
		assertEquals(15, MyPrefs.getPeriod(5), 0);
	}

	@Test
	public void snowTickedOnTheSettingsScreenStartsTheRunningWallpapersSnow() {
		((CheckBoxPreference) Robolectric.setupActivity(MySettings.class).findPreference(MyPrefs.pfSnow)).setChecked(true);
		for (int i = 0; i < 3; i++)
			assertTrue(layer(i).isParticlesSpawnEnabled());
	}

	@Test
	public void theBannerIsLaidOutOnceDimmedWhenItFailsAndAsksFor728x90OnlyWhenBothSidesReach728() throws Exception {
		RuntimeEnvironment.setQualifiers("w1280dp-h720dp");
		LinearLayout adLayout = openSettingsAdLayout();
		assertEquals(1, adLayout.getChildCount());
		Transformation shown = new Transformation();
		// Reading at Long.MAX_VALUE gives the animation's final alpha, the dimmed look after the
		// stub banner fails.
		adLayout.getChildAt(0).getAnimation().getTransformation(Long.MAX_VALUE, shown);
		assertEquals(0.2f, shown.getAlpha(), 1e-6);
		// A height of 720 is under 728, so the smaller banner is requested.
		assertEquals("480x60", bannerSize(adLayout));
		// The first banner is still held statically, so a second screen gets none until start
		// clears it.
		assertEquals(0, openSettingsAdLayout().getChildCount());
		start();
		RuntimeEnvironment.setQualifiers("w728dp-h728dp");
		assertEquals("728x90", bannerSize(openSettingsAdLayout()));
	}

	@Test
	public void theFailedAlertAdLoadsTheSmallLeadBoltAdBelow468pxAndTheBigOneFrom468() {
		RuntimeEnvironment.setQualifiers("w467dp");
		openSettingsAdLayout();
		// 467 dp is under 468, so the small id loads; clearing the controller lets the next screen
		// build one for its own width.
		assertTrue(leadBoltLogged("loadAd " + MyOptions.LB_IDsmall));
		MyAdManagerI.ClearMainAC();
		RuntimeEnvironment.setQualifiers("w468dp");
		openSettingsAdLayout();
		assertTrue(leadBoltLogged("loadAd " + MyOptions.LB_IDbig));
	}

	@Test
	public void oneLeadBoltControllerServesUntilTheScreenIsDestroyed() {
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		Object controller = MyAdManagerI.getMainAdController(settings);
		assertSame(controller, MyAdManagerI.getMainAdController(Robolectric.setupActivity(MySettings.class)));
		Robolectric.buildActivity(MySettings.class).setup().destroy();
		// Destroying any screen clears the shared controller, so the next call makes a new one.
		assertTrue(leadBoltLogged("destroyAd " + MyOptions.LB_IDbig));
		assertNotSame(controller, MyAdManagerI.getMainAdController(settings));
	}

	@Test
	public void theBootBroadcastRunsMyBootReceiver() {
		service.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Runs the receiver queued on the main looper.
		Shadows.shadowOf(service.getMainLooper()).idle();
		assertTrue(leadBoltLogged("loadNotification " + MyOptions.LB_NotifyID));
		assertTrue(leadBoltLogged("loadIcon " + MyOptions.LB_IconID));
	}
}
