/*
 * Abstract callback with one method, onComplete, that every subclass implements.
 */
package app.callbacks.sheet;

public abstract class BaseAdInitCallback {

    public abstract void onComplete();
}
