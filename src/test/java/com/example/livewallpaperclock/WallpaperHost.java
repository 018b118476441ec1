/*
 * Surface swaps the engine's getSurfaceHolder for a proxy whose lockCanvas draws onto one static
 * screen bitmap and whose unlockCanvasAndPost counts frames. start() and frames() are the helpers
 * the engine tests share. start() must come first, since it creates the screen and zeroes the
 * count.
 */
package com.example.livewallpaperclock;

import static org.robolectric.Shadows.shadowOf;

import Constant.constant1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Android's wallpaper system: it creates MyWallpaperService, takes its engine, hands it
 * a 480x800 surface (a Canvas over a Bitmap), makes it visible and runs 100 frames, then writes the
 * screen to target/wallpaper.png. Run it with: mvn -q test -Dtest=WallpaperHost
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperHost {

	/** The system's surface: every engine draws on one screen bitmap; frames counts the posted frames. */
	@Implements(WallpaperService.Engine.class)
	public static class Surface {
		static Bitmap screen;
		static int frames;

		@Implementation
		protected SurfaceHolder getSurfaceHolder() {
			// Only lockCanvas and unlockCanvasAndPost do anything; every other SurfaceHolder
			// method returns null.
			return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
					new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
						if (method.getName().equals("lockCanvas")) {
							// Each lock wraps the same bitmap, so pixels carry over between frames
							// and the tests read what the last frame left.
							return new Canvas(screen);
						}
						if (method.getName().equals("unlockCanvasAndPost")) {
							frames++;
						}
						return null;
					});
		}
	}

	/** Creates the service and its engine, hands the engine the screen and makes it visible. */
	static WallpaperService.Engine start() {
		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// A new screen and zero count per start keep tests from seeing earlier frames.
		Surface.screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Surface.frames = 0;
		// The size passed matches the screen bitmap and the constant1 width and height the tests
		// set.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		return engine;
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			// One main-looper task is taken as one frame, which is how the tests count frames(n).
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	@Test
	public void run() throws Exception {
		constant1.width = 480;
		constant1.height = 800;
		WallpaperService.Engine engine = start();
		frames(100);
		// Hiding first stops further frames before the screen is written out.
		engine.onVisibilityChanged(false);
		try (FileOutputStream out = new FileOutputStream("target/wallpaper.png")) {
			Surface.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
