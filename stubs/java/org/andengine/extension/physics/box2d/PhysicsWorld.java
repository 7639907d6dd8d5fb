// Stand-in for AndEngine's Box2D PhysicsWorld: the game only keeps a reference to one, so it is empty.
package org.andengine.extension.physics.box2d;

public class PhysicsWorld {
}
