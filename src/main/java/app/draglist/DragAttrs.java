/*
 * Holds one shared static array of two ids that can be used without any instance.
 */
package app.draglist;

public abstract class DragAttrs {

    public static final int[] attrIds = new int[]{ 2130969221,
                                                   2130969254 };
}
