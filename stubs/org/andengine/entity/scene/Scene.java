// AndEngine stand-in.
package org.andengine.entity.scene;

public class Scene extends org.andengine.entity.Entity {
}
