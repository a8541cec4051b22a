/*
 * Runs the wallpaper's AndEngine game in the order the engine calls it. onCreateEngineOptions
 * sizes the camera and H_SCALE, onCreateResources loads the picture and snow textures, and
 * onPopulateScene builds the scene from them. The scene's children are the pictures in index
 * order, then the three snow layers. The timer, DoSwipe and SwTouch all act on curPic, and
 * preference changes reach the timer period, snow spawning and the ripple flag while the wallpaper
 * runs.
 */
package com.cyviria.excitingkittens;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The live wallpaper: pictures that cross-fade in turn, snow and a ripple on touch. */
public class MyService extends MyBWS implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set in onCreate to the most recently created service; null before any.
	 */
	public static MyService Instance = null;

	/** The camera keeps CAMERA_WIDTH at the display's aspect; H_SCALE fits the pictures to it. */
	public float CM_WIDTH = MyOptions.CAMERA_WIDTH;
	public float CM_HEIGHT = MyOptions.CAMERA_HEIGHT;
	public float H_SCALE = 1.0f;

	private final ITextureRegion[] picTR = new ITextureRegion[MyOptions.picCnt];
	private ITextureRegion tr8, tr16, tr32;
	private final Sprite[] pics = new Sprite[MyOptions.picCnt];
	private SpriteParticleSystem[] snow;
	private TimerHandler picTimer;
	/**
	 * Index of the picture shown or fading in; only ShowPic changes it.
	 */
	private int curPic = 0;
	private boolean ripple = MyPrefs.rippleDef;

	@Override
	public void onCreate() {
		super.onCreate();
		Instance = this;
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The multiplication runs first, in float, so nothing truncates: a width of 480 on a 720
		// by 1280 display gives 480 * 1280 / 720 ≈ 853.3.
		CM_HEIGHT = CM_WIDTH * dm.heightPixels / dm.widthPixels;
		H_SCALE = CM_HEIGHT / MyOptions.CAMERA_HEIGHT;
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CM_WIDTH, CM_HEIGHT), new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	private ITextureRegion loadTR(String name) throws Exception {
		// Each image gets an atlas of its own, so no two regions share space.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getEngine().getTextureManager(), 512, 1024);
		ITextureRegion tr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "gfx/" + name, 0, 0);
		atlas.load();
		return tr;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		for (int i = 0; i < MyOptions.picCnt; i++)
			picTR[i] = loadTR("pic" + (i + 1) + MyOptions.picType);
		tr8 = loadTR("snow8.png");
		tr16 = loadTR("snow16.png");
		tr32 = loadTR("snow32.png");
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		pOnCreateSceneCallback.onCreateSceneFinished(MyScene.getScene(this));
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		VertexBufferObjectManager vbo = getEngine().getVertexBufferObjectManager();
		for (int i = 0; i < MyOptions.picCnt; i++) {
			// Centres the picture in the camera: a 512-wide picture in a 480-wide camera sits at x
			// = -16.
			pics[i] = new Sprite((CM_WIDTH - picTR[i].getWidth()) / 2, (CM_HEIGHT - picTR[i].getHeight()) / 2, picTR[i], vbo);
			pics[i].setScale(H_SCALE);
			pics[i].setAlpha(i == curPic ? 1 : 0);
			pScene.attachChild(pics[i]);
		}
		snow = new SpriteParticleSystem[] { MyScene.AddPS8(tr8, vbo), MyScene.AddPS16(tr16, vbo), MyScene.AddPS32(tr32, vbo) };
		for (SpriteParticleSystem ps : snow)
			pScene.attachChild(ps);
		// The period here is only a start value, since the call below sets the stored one; ShowPic
		// wraps curPic + 1 past the last picture.
		picTimer = new TimerHandler(MyPrefs.getPeriod(MyPrefs.periodDef), true, timer -> ShowPic(curPic + 1));
		pScene.registerUpdateHandler(picTimer);
		SharedPreferences prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// A null key applies every setting at once; picTimer and snow must already exist here,
		// because the listener uses both.
		onSharedPreferenceChanged(prefs, null);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Re-reads every setting whatever the key. The period is stored as an index, which
		// getPeriod turns into seconds: 0 gives 15 and 4 gives 300.
		int period = Integer.parseInt(prefs.getString(MyPrefs.pfPeriod, String.valueOf(MyPrefs.periodDef)));
		picTimer.setTimerSeconds(MyPrefs.getPeriod(period));
		boolean snowing = prefs.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef);
		for (SpriteParticleSystem ps : snow)
			ps.setParticlesSpawnEnabled(snowing);
		ripple = prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
	}

	/** Fades the shown picture out and the given one in; past either end it wraps around. */
	private void ShowPic(int next) {
		// Adding picCnt first keeps -1 in range: with 5 pictures, -1 becomes 4 and 5 becomes 0.
		next = (next + MyOptions.picCnt) % MyOptions.picCnt;
		fade(pics[curPic], MyOptions.tFadeOut, 0.0f);
		// With a single picture, next equals curPic, so this fade clears the fade-out above and
		// the picture ends opaque.
		fade(pics[next], MyOptions.tFadeIn, 1.0f);
		curPic = next;
	}

	/** Stops a fade or ripple still running on the sprite, so only the new fade moves it. */
	private void fade(Sprite pic, float time, float alpha) {
		pic.clearEntityModifiers();
		// Restores the rest scale, which a cleared ripple would otherwise leave enlarged.
		pic.setScale(H_SCALE);
		pic.registerEntityModifier(new AlphaModifier(time, pic.getAlpha(), alpha));
	}

	public void DoSwipe(float dx) {
		ShowPic(dx > 0 ? curPic - 1 : curPic + 1);
	}

	public void SwTouch(float v) {
		// v is unused; each ripple swells the picture by scl and shrinks it back over one second.
		if (ripple)
			pics[curPic].registerEntityModifier(new ScaleModifier(1.0f, H_SCALE + MyOptions.scl, H_SCALE));
	}
}
