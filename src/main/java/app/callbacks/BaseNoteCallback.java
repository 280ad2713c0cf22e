package app.callbacks;

/**
 * An ad listener whose failed-load code goes to onError.
 */
public abstract class BaseNoteCallback extends c.f.b.a.a.c_2 {

    public abstract void onError(int errorCode);

    @Override
    public void x(int errorCode) {
        onError(errorCode);
    }
}
