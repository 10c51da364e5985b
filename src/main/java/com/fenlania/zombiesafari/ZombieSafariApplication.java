/*
 * Runs SavesRestoringPortable.restore before the application's own startup, then installs a
 * process-wide uncaught-exception handler that adds the device build fingerprint to crashes and
 * passes them on to the handler that was installed before.
 */
package com.fenlania.zombiesafari;

import android.app.Application;
import android.os.Build;

import com.savegame.SavesRestoringPortable;

public class ZombieSafariApplication extends  Application { 
	@Override 
	public void onCreate() { 
		SavesRestoringPortable.restore(this); 
		super.onCreate();
		
		try {
			// The previous handler is saved first so the wrapper can delegate to it; handler is
			// already set because field initialisers run at construction.
			androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
	        Thread.setDefaultUncaughtExceptionHandler(handler);
		} catch (Exception exc) {
			
		}
	}
	
	private Thread.UncaughtExceptionHandler androidDefaultUEH;
    
	@Override
    public void onTerminate() {
        super.onTerminate();
    }

    // Wraps uncaught exceptions with the device fingerprint before passing them on
    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
    	@Override
        public void uncaughtException(Thread thread, Throwable ex) {
    		
    		Error newError = new Error("Fingerprint: " + Build.FINGERPRINT, ex);
    		// Clearing the wrapper's own trace leaves the original exception, as the cause,
    		// carrying the only stack trace in the report.
    		newError.setStackTrace(new StackTraceElement[0]);
    		
    		androidDefaultUEH.uncaughtException(thread, newError);
        }
    };
}
