/*
 * Live wallpaper service whose engine turns fling gestures into calls on MyService.Instance. Each
 * touch event goes from onTouchEvent through the OnTouchListener into a GestureDetector, which
 * calls MyGestureDetector.onFling. A fling with large vertical travel sends SwTouch(1.0f). A long,
 * fast horizontal fling sends DoSwipe with its distance, and any other horizontal fling sends
 * SwTouch with that distance.
 */
package com.cyviria.excitingkittens;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

	}

	public class MyBWEngine extends BaseLiveWallpaperService.BaseWallpaperGLEngine {
		private static final int SWIPE_MIN_DISTANCE = 25;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 150;
		private GestureDetector gestureDetector;
		View.OnTouchListener gestureListener;

		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
			gestureDetector = new GestureDetector(new MyGestureDetector());
			gestureListener = new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return gestureDetector.onTouchEvent(event);
				}
			};
		}

		class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				boolean result = false;
				if (e1 == null || e2 == null)
					return result;
				float diffY = e1.getY() - e2.getY();
				// More than 250 pixels of vertical travel in either direction counts as a vertical
				// fling, whatever the horizontal movement.
				if (Math.abs(diffY) > SWIPE_MAX_OFF_PATH) {
					MyService.Instance.SwTouch(1.0f);
				} else {
					float diffX = e1.getX() - e2.getX();
					// Negated so diffX is end minus start, positive for a rightward fling: x from
					// 100 to 300 gives 200.
					diffX = -diffX;
					// A swipe needs more than 25 pixels and more than 150 pixels per second
					// horizontally. A 200-pixel fling at 100 px/s goes to SwTouch(200) instead.
					if (Math.abs(diffX) > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						MyService.Instance.DoSwipe(diffX);
						result = true;
					} else {
						MyService.Instance.SwTouch(diffX);
						result = true;
					}
				}
				return result;
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this the engine receives no onTouchEvent calls.
			setTouchEventsEnabled(true);
		}

		
		@Override
		public void onTouchEvent(MotionEvent event) {
			// The listener ignores its view argument, so null is passed.
			gestureListener.onTouch(null, event);
		}

	}

  
}
