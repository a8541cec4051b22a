/*
 * Starts the wallpaper as the tests do, then runs its engine for the number of seconds in the
 * seconds system property. It then prints the camera size, the visible pictures, each snow layer's
 * settings, the stored preferences, the banner view and the LeadBolt log lines that follow a boot
 * broadcast.
 */
package com.cyviria.excitingkittens;

import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.widget.LinearLayout;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** Not a test: the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		MyService service = Robolectric.setupService(MyService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		float seconds = Float.parseFloat(System.getProperty("seconds", "0"));
		// Steps of 0.1 s: seconds = 2.5 gives 25 updates, and the default 0 gives none.
		for (int tick = 0; tick < seconds * 10; tick++)
			service.getEngine().onUpdate(0.1f);
		System.out.printf("after %s s: camera %.0f x %.0f, H_SCALE %.3f%n", seconds, service.CM_WIDTH, service.CM_HEIGHT, service.H_SCALE);
		Scene scene = service.getEngine().getScene();
		// A picture is printed only while at least partly visible; a hidden picture falls to the
		// else branch, which skips it because it is not a particle system.
		for (int i = 0; i < scene.getChildCount(); i++)
			if (i < MyOptions.picCnt && scene.getChildByIndex(i).getAlpha() > 0)
				System.out.printf("picture %d shown, alpha %.2f%n", i + 1, scene.getChildByIndex(i).getAlpha());
			else if (scene.getChildByIndex(i) instanceof SpriteParticleSystem layer)
				System.out.printf("snow layer: spawning %b, %.0f to %.0f a second, at most %d%n", layer.isParticlesSpawnEnabled(),
						layer.getRateMinimum(), layer.getRateMaximum(), layer.getParticlesMaximum());

		MySettings settings = Robolectric.setupActivity(MySettings.class);
		System.out.println("settings: " + settings.getPreferenceManager().getSharedPreferences().getAll());
		LinearLayout adLayout = settings.findViewById(R.id.adLayout);
		System.out.println("banner layout holds " + adLayout.getChildCount() + " " + adLayout.getChildAt(0).getClass().getSimpleName());
		service.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Shadows.shadowOf(service.getMainLooper()).idle();
		ShadowLog.getLogsForTag("LeadBolt").forEach(log -> System.out.println("LeadBolt stand-in: " + log.msg));
	}
}
