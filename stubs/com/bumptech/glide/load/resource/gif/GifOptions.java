// Stand-in for the image loader's GifOptions: DISABLE_ANIMATION = "animation off"; the stand-in decodes still
// images only, so it always holds.
package com.bumptech.glide.load.resource.gif;

public class GifOptions {
    public static final String DISABLE_ANIMATION = "gif.disable_animation";
}
