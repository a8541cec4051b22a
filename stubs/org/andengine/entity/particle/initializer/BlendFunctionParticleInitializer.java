// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> {
	public BlendFunctionParticleInitializer(float... pArguments) {
	}
}
