/*
 * Builds a scene and three sprite particle layers of different sizes. Each layer is sized from
 * MyService.Instance's CM_WIDTH, CM_HEIGHT and H_SCALE, so that instance must exist before any
 * AddPS call. getPS derives spawn rates, lifetime and particle cap from speed and fill rate, then
 * returns the system with spawning off for the caller to enable.
 */
package com.cyviria.excitingkittens;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene {
	private static float maxV = 200.0f; 

	public static Scene getScene(MyService game) {
		return new Scene();
	}

	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, float initAlpha, float fillRate, float velRate, float sScale, boolean useRotation, boolean useColor) {
		float pSize = iSize;
		// Scales of 1 or less leave the nominal size in the density math.
		if (sScale > 1.0f)
			pSize *= sScale;
		SpriteParticleSystem prtSystem;
		float tt;
		int cntS, maxCnt, minR, maxR;
		float maxVel = maxV*velRate;
		float minVel = maxVel*0.8f;
		// tt is the seconds a particle at top speed takes to cross the camera height. A height of
		// 800 and velRate 1 (maxVel 200) give 4.
		tt = MyService.Instance.CM_HEIGHT / maxVel;
		// Spawns per second so that particles cover fillRate of the area swept each second. Width
		// 480, maxVel 200, fill 0.15 and 32-pixel sprites give 96000*0.15/1024 = 14.
		cntS = (int) ((MyService.Instance.CM_WIDTH*maxVel*fillRate) / (pSize * pSize));
		// Rates vary about 20 percent around cntS, and the cap holds one lifetime of spawns: 14
		// gives rates 11 to 16 and, with tt 4, a cap of 56.
		minR = (int)(cntS*0.8f);
		maxR = (int)(cntS*1.2f);
		maxCnt =  (int)(cntS*tt);
		
		final RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(
				MyService.Instance.CM_WIDTH / 2.0f, 20, MyService.Instance.CM_WIDTH, 40);
		prtSystem = new SpriteParticleSystem(prtEmitter, minR, maxR, maxCnt,
				tr, vbo);
		// Particles expire between tt-4 and tt-1 seconds, before a full crossing at top speed.
		prtSystem.addParticleInitializer(new ExpireParticleInitializer<>(
				tt - 4.0f, tt - 1.0f));
		prtSystem
				.addParticleInitializer(new AlphaParticleInitializer<>(0.0f));
		prtSystem
				.addParticleInitializer(new BlendFunctionParticleInitializer<>(
						GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		prtSystem
				.addParticleInitializer(new ColorParticleInitializer<>(
						1.0f, 1.0f, 1.0f));
		// Up to 5 units per second of sideways drift each way, with vertical speed between 80 and
		// 100 percent of maxVel.
		prtSystem
				.addParticleInitializer(new VelocityParticleInitializer<>(
						-5.0f, 5.0f, minVel, maxVel));
		if (useRotation)
			prtSystem
				.addParticleInitializer(new RotationParticleInitializer<>(
						0.0f, 360.0f));

		prtSystem
				.addParticleModifier(new ScaleParticleModifier<>(
						0.0f, 5.0f, 	sScale*1.0f, 
						sScale*1.2f));

		if (useColor) {
			// The first three seconds shift a warm tint to white. The last two seconds of tt drop
			// green to half and blue to zero.
			prtSystem.addParticleModifier(new ColorParticleModifier<>(
					0.0f, 3.0f, 
					0.98f, 1.0f, 
					0.96f, 1.0f, 
					0.92f, 1.0f));
			prtSystem
					.addParticleModifier(new ColorParticleModifier<>(
							tt - 2.0f, tt, 
							1.0f, 1.0f, 
							1.0f, 0.5f, 
							1.0f, 0.0f));
		}
		// Fades in to initAlpha during the first second, then to zero from tt - 3 to tt - 1.
		prtSystem.addParticleModifier(new AlphaParticleModifier<>(0.0f,
				1.0f, 0.0f, initAlpha));
		prtSystem.addParticleModifier(new AlphaParticleModifier<>(tt - 3.0f,
				tt - 1.0f, initAlpha, 0.0f));
		prtSystem.setParticlesSpawnEnabled(false);
		return prtSystem;
	}

	/**
	 * Quarter speed, 30 percent alpha and 40 percent fill.
	 */
	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
	}

	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false);
	}
	
	/**
	 * Full speed, 90 percent alpha and 15 percent fill; the only layer with the color shift.
	 */
	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1.0f, MyService.Instance.H_SCALE, false, true);
	}
	
}
