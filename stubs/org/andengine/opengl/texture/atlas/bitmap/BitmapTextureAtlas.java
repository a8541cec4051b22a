// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(org.andengine.opengl.texture.TextureManager pTextureManager, int pWidth, int pHeight) {
	}

	/**
	 * Empty; AndEngine's load hands the atlas to its texture manager.
	 */
	public void load() {
	}
}
