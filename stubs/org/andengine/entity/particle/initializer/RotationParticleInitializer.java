// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> {
	public RotationParticleInitializer(float... pArguments) {
	}
}
