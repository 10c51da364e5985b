/*
 * Robolectric tests drive the ZombieSafari activity and its application through lifecycle steps
 * and check the outcome through Android shadows and the hit list kept by the analytics tracker
 * stub. launch() runs create, start, resume and visible in one call, and state such as singletons
 * and preferences carries across launches within a test.
 */
package com.fenlania.zombiesafari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import com.utils.GAnalytics;
import com.utils.GameControllerInput;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ZombieSafariTest {
	/**
	 * The visibility checks mask with this value, so extra flags set by the activity don't matter.
	 */
	static final int IMMERSIVE = 0x1706;
	Application app = RuntimeEnvironment.getApplication();

	ActivityController<ZombieSafari> launch() {
		return Robolectric.buildActivity(ZombieSafari.class).setup();
	}

	@Test
	public void startsFullScreenAndImmersive() {
		ZombieSafari game = launch().get();
		assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(6, game.getRequestedOrientation());
		assertEquals(280, game.mGLSurfaceView.mMaxDPI);
		assertTrue(game.mGLSurfaceView.getPreserveEGLContextOnPause());
		assertEquals(IMMERSIVE, game.getWindow().getDecorView().getSystemUiVisibility() & IMMERSIVE);
	}

	@Test
	public void startsImmersiveAgainWhenBarsShow() {
		View decor = launch().get().getWindow().getDecorView();
		// Clearing the flags and dispatching the change stands in for the system bars reappearing;
		// the activity's listener has to set the flags again.
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
	}

	@Test
	public void analyticsHitsCarryTheirValuesInOrder() {
		launch();
		List<?> hits = GAnalytics.getInstance().getDefaultTracker().hits;
		// Launching already sends hits, so the list is cleared to check only the next event; the
		// tracker stub sorts keys, which keeps the string stable.
		hits.clear();
		GAnalytics.getInstance().sendEvent("shop", "buy", "gun", 3);
		assertEquals("[{&ea=buy, &ec=shop, &el=gun, &ev=3, &t=event, &tid=YOUR_GA_TRACKER_ID}]", hits.toString());
		GAnalytics.getInstance().setDimension(1, "hard", true);
		GAnalytics.getInstance().sendEvent("shop", "buy", "gun", 3);
		GAnalytics.getInstance().setDimension(2, "easy", false);
		// Traced: setDimension with true sent a new-session screenview, then one with cd1, and set
		// the screen name, so the later event carries &cd; with false only the cd2 screenview
		// follows.
		assertEquals("[{&ea=buy, &ec=shop, &el=gun, &ev=3, &t=event}, {&cd=DefaultScreen, &sc=start, &t=screenview}, {&cd=DefaultScreen, &cd1=hard, &t=screenview}, "
				+ "{&cd=DefaultScreen, &ea=buy, &ec=shop, &el=gun, &ev=3, &t=event}, {&cd=DefaultScreen, &cd2=easy, &t=screenview}]",
				hits.toString().replace(", &tid=YOUR_GA_TRACKER_ID", ""));
	}

	@Test
	public void uncaughtErrorCarriesFingerprint() {
		Throwable[] passedOn = new Throwable[1];
		// Set before the app's onCreate so the handler it installs wraps this one and passes the
		// crash on.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn[0] = error);
		app.onCreate();
		RuntimeException crash = new RuntimeException();
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		Error error = (Error) passedOn[0];
		// The passed-on Error has the build fingerprint as message, an empty stack trace, and the
		// original crash as cause.
		assertEquals("Fingerprint: " + Build.FINGERPRINT + " 0", error.getMessage() + " " + error.getStackTrace().length);
		assertSame(crash, error.getCause());
	}

	@Test
	public void portableSavesFillOnlyMissingFiles() throws Exception {
		Path portable = Environment.getExternalStorageDirectory().toPath().resolve(app.getPackageName()), files = app.getFilesDir().toPath();
		app.onCreate();
		assertEquals(0, files.toFile().list().length);
		Files.createDirectory(portable);
		Files.writeString(portable.resolve("a"), "portable a");
		Files.writeString(portable.resolve("b"), "portable b");
		Files.writeString(files.resolve("b"), "own b");
		// Portable a is copied, while the existing own b is kept.
		app.onCreate();
		assertEquals("portable a own b", Files.readString(files.resolve("a")) + " " + Files.readString(files.resolve("b")));
	}

	@Test
	public void audioFocusIsTakenOncePerResume() {
		ActivityController<ZombieSafari> game = launch().pause();
		ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
		assertNotNull(audio.getLastAbandonedAudioFocusListener());
		Object taken = audio.getLastAudioFocusRequest();
		game.resume();
		// Resuming takes focus again, giving a new request object; a window focus gain right after
		// doesn't repeat it.
		assertNotSame(taken, taken = audio.getLastAudioFocusRequest());
		game.windowFocusChanged(true);
		assertSame(taken, audio.getLastAudioFocusRequest());
		// After a pause and lost window focus, resuming alone takes nothing; the next focus gain
		// takes it once and a further gain doesn't.
		game.pause().windowFocusChanged(false).resume();
		assertSame(taken, audio.getLastAudioFocusRequest());
		game.windowFocusChanged(true);
		assertNotSame(taken, taken = audio.getLastAudioFocusRequest());
		game.windowFocusChanged(true);
		assertSame(taken, audio.getLastAudioFocusRequest());
	}

	@Test
	public void stoppedGameIsNotifiedUntilStarted() {
		ActivityController<ZombieSafari> game = launch().pause().stop();
		ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
		Notification shown = notifications.getAllNotifications().get(0);
		assertEquals(R.drawable.icon, shown.icon);
		assertEquals(ZombieSafari.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
		// restart runs onRestart and onStart, and onStart cancels the notification.
		game.restart();
		assertEquals(0, notifications.size());
	}

	@Test
	public void raterAsksOnceAtItsLaunch() {
		// Preferences last across launches in one test, so the counter reaches 1 to 4 and only the
		// third launch shows a new dialog.
		for (int launch = 1; launch <= 4; launch++) {
			Object before = ShadowAlertDialog.getLatestAlertDialog();
			launch();
			assertEquals(launch == 3, before != ShadowAlertDialog.getLatestAlertDialog());
		}
		assertEquals("Will you rate Zombie Safari?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void wholeLifeRunsThroughEveryWrapperAndBackWithNoAdFinishes() {
		ActivityController<ZombieSafari> game = launch();
		GameControllerInput input = GameControllerInput.getInstance();
		// Both results pass through the wrappers with null data and must not throw.
		game.get().onActivityResult(1001, 0, null);
		game.get().onActivityResult(9001, 0, null);
		// The Chartboost stub never takes the back press, so the activity finishes.
		game.get().onBackPressed();
		assertTrue(game.get().isFinishing());
		game.saveInstanceState(new Bundle()).pause().stop().destroy();
		assertTrue(game.get().isDestroyed());
		// destroy has to drop the controller singleton, so a new one is made.
		assertNotSame(input, GameControllerInput.getInstance());
	}
}
