// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T> {
	public ColorParticleInitializer(float... pArguments) {
	}
}
