package app.callbacks.sheet;

public abstract class BaseSheetCallback {

    public abstract void onComplete();
}
