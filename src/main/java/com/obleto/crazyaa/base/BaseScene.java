/*
 * Base for all game scenes. The constructor copies the shared engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton, so ResourcesManager.prepareManager must
 * already have run. The abstract methods are the hooks that GameActivity and SceneManager call for
 * back key, pause, resume, destroy and activity results.
 */
package com.obleto.crazyaa.base;

import android.app.Activity;
import android.content.Intent;

import com.obleto.crazyaa.manager.ResourcesManager;
import com.obleto.crazyaa.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
 
    public BaseScene()
    {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // createScene runs inside this constructor, before a subclass's own field initializers, so
        // values it assigns to subclass fields that declare initializers are overwritten
        // afterwards.
        createScene();
    }
 
    protected Engine engine;
    protected Activity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected BoundCamera camera;
 
    public abstract void createScene();
 
    public abstract void onBackKeyPressed();
 
    public abstract SceneManager.SceneType getSceneType();
 
    public abstract void disposeScene();
    public abstract boolean onResultScene(int requestCode, int resultCode,
            final Intent data);
    public abstract void onPauseScene();
    public abstract void onResumeScene();
    public abstract void onDestroyScene();
 
}
