/*
 * Runs the Koin setup from Application.onCreate, which Android calls once per process before any
 * activity starts, and hands the setup action this application.
 */
package com.atharok.barcodescanner;

import android.app.Application;

import app.action.ActionFunction;

import holders.AppSetup;

/** Starts Koin with the app's modules. */
public final class BarcodeScannerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSetup.startKoin(new ActionFunction(25, this));
    }
}
