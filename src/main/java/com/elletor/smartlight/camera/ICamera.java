/*
 * Flashlight backend contract: init first, then toggle, then release.
 */
package com.elletor.smartlight.camera;

import android.content.Context;

public interface ICamera {
    void init(Context context);

    boolean toggle(boolean state);

    void release();

}
