// AndEngine stand-in.
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier<T> {
	public ColorParticleModifier(float... pArguments) {
	}
}
