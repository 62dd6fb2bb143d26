/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.ImageEngine): how the picker loads a picture
 * into an ImageView. The stand-in hands picking to the system picker, so it keeps the engine without calling
 * it. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
