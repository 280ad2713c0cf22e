// Stand-in for the image loader's switch map (obfuscated name c.d.a.r): ImageView scale type ordinal -> case number
// (1 centre crop, 2 centre inside, 3-5 fit centre/start/end, 6 fit xy, 0 others).
package c.d.a;

import android.widget.ImageView.ScaleType;

public class r {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ScaleType.values().length];

    static {
        ScaleType[] order = {ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE, ScaleType.FIT_CENTER, ScaleType.FIT_START, ScaleType.FIT_END, ScaleType.FIT_XY};
        for (int k = 0; k < order.length; k++) $SwitchMap$android$widget$ImageView$ScaleType[order[k].ordinal()] = k + 1;
    }
}
