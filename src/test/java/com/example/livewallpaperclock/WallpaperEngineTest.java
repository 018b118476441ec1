/*
 * Drives the wallpaper engine through WallpaperHost's recording surface and checks pixels of the
 * shared screen bitmap: balloon rows rising and restarting, pictures drawn brightened in circles,
 * the chosen background stretched to the screen, no frames while hidden or destroyed, and drawing
 * continuing after touches. Each test gets the screen size from @Before, starts an engine, then
 * steps the main looper one task per frame. @After hides the engine and restores the static
 * constant1 fields, so nothing set by one test reaches the next.
 */
package com.example.livewallpaperclock;

import static com.example.livewallpaperclock.WallpaperHost.frames;
import static com.example.livewallpaperclock.WallpaperHost.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Constant.constant1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperHost.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperEngineTest {
	/** background5.png and the ring of b_1.png */
	static final int BACKGROUND5 = Color.rgb(128, 128, 0), RING1 = Color.RED;

	WallpaperService.Engine engine;

	@Before
	public void screen() {
		// The engine takes its screen size from these static fields, so they must be set before
		// start().
		constant1.width = 480;
		constant1.height = 800;
	}

	@After
	public void putBack() {
		// Hiding stops the engine queueing frames, so none are left to run in a later test.
		engine.onVisibilityChanged(false);
		constant1.width = 0;
		constant1.height = 0;
		constant1.speed = 0;
		constant1.BackGround3 = null;
		// A fresh empty array of three drops the pictures that picturesShowBrightenedInCircles put
		// in.
		constant1.bolblaback = new Bitmap[3];
	}

	static int at(int x, int y) {
		return WallpaperHost.Surface.screen.getPixel(x, y);
	}

	/** The first row's balloon (b_1 at x 15) has its top at y: ring inside, background just above. */
	static void firstBalloonAt(int y) {
		// x 75 is the balloon's left edge 15 plus 60, and y + 8 falls on its ring.
		assertEquals(RING1, at(75, y + 8));
		assertEquals(BACKGROUND5, at(75, y - 1));
	}

	@Test
	public void balloonsRiseAndRestartFromTheBottom() {
		engine = start();
		frames(11); // drawn at 800, 797, ... 770
		assertEquals(BACKGROUND5, at(400, 10));
		firstBalloonAt(770);
		frames(1);
		firstBalloonAt(767);
		constant1.speed = 100; // each frame moves the rows after drawing them: 764, then 664
		frames(2);
		firstBalloonAt(664);
		// The lowest row now has 2364 px to -300: 24 frames at 100 bring it past, the 25th
		// restarts every row at its start (800) and the 26th draws the first row at 700.
		frames(26);
		firstBalloonAt(700);
	}

	@Test
	public void picturesShowBrightenedInCircles() {
		int[] colours = { Color.rgb(200, 240, 0), Color.rgb(0, 200, 240), Color.rgb(240, 0, 200) };
		for (int i = 0; i < 3; i++) {
			// Each picture is a single pixel of one colour, so any drawn point inside its circle
			// has exactly that colour before brightening.
			constant1.bolblaback[i] = Bitmap.createBitmap(new int[] { colours[i] }, 1, 1,
					Bitmap.Config.ARGB_8888);
		}
		constant1.speed = 100;
		engine = start();
		frames(10); // the third row (pictures 1, 0, 2 from the left) is drawn with its top at 600
		// Picture 1 is rgb(0, 200, 240). Each channel rises by 30 and is capped at 255: 0+30=30,
		// 200+30=230, 240+30=270 becomes 255.
		assertEquals(Color.rgb(30, 230, 255), at(15 + 60, 660));
		assertEquals(Color.rgb(230, 255, 30), at(185 + 60, 660));
		assertEquals(Color.rgb(255, 30, 230), at(360 + 60, 660));
		for (int x : new int[] { 15, 185, 360 }) {
			// The corner of the balloon square lies outside the picture's circle, so background
			// showing there proves the picture is clipped round.
			assertEquals(BACKGROUND5, at(x + 2, 602)); // the balloon square's corner
		}
	}

	@Test
	public void chosenBackgroundIsScaledToTheScreen() {
		// A 1x2 bitmap can only cover both (0, 0) and (479, 799) if it is stretched to 480x800.
		constant1.BackGround3 = Bitmap.createBitmap(new int[] { Color.BLUE, Color.BLUE }, 1, 2,
				Bitmap.Config.ARGB_8888);
		engine = start();
		frames(1);
		assertEquals(Color.BLUE, at(0, 0));
		assertEquals(Color.BLUE, at(479, 799));
	}

	@Test
	public void hiddenOrDestroyedEngineDrawsNoFrame() {
		engine = start();
		frames(1);
		engine.onVisibilityChanged(false);
		// Idling two seconds lets any delayed task run; the count staying at 1 shows nothing was
		// drawn while hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1, WallpaperHost.Surface.frames);
		engine.onVisibilityChanged(true);
		frames(1);
		assertEquals(2, WallpaperHost.Surface.frames);
		// After the surface is destroyed no frame is drawn, even though the engine was never
		// hidden.
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(2, WallpaperHost.Surface.frames);
	}

	@Test
	public void touchEventsLeaveTheNextFrameDrawn() {
		engine = start();
		frames(1);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL }) {
			// Every action is sent at x 100, y 200; the test checks only that the following frame
			// is still posted.
			engine.onTouchEvent(MotionEvent.obtain(0, 0, action, 100, 200, 0));
		}
		frames(1);
		assertEquals(2, WallpaperHost.Surface.frames);
	}
}
