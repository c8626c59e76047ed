// Stand-in for the cocos2d-x engine's activity: the engine is not part of this project and is not
// rebuilt. It is a plain Activity, so that MainActivity can run on it.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty here; the real one runs the cocos2d-x GL engine.
 */
public class Cocos2dxActivity extends Activity {
}
