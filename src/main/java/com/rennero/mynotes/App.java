package com.rennero.mynotes;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The returned Resources object is not kept; the call has no other effect here.
        getResources();
    }
}
