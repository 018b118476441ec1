/*
 * Live wallpaper that paints a background with rows of balloons rising up the screen, redrawn on a
 * handler loop while visible. The engine constructor loads the background (a scaled copy of
 * constant1.BackGround3 or a bundled drawable) and three balloon images, then bitmapOverlap clips
 * the user's pictures in constant1.bolblaback into circles sized to each balloon. drawRunner calls
 * draw, which locks the surface canvas, has drawCircles paint the background and every balloon and
 * move them up by constant1.speed (3 when zero), then reschedules itself. Visibility and
 * surface-destroyed callbacks stop and restart that loop.
 */
package com.example.livewallpaperclock;

import Constant.constant1;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.TimePicker;

public class MyWallpaperService extends WallpaperService 
{
	
	int trcbackground;

	int count=0;
	
	/**
	 * Each call builds a new engine, whose constructor loads its bitmaps and starts its own draw
	 * loop.
	 */
	@Override
	public Engine onCreateEngine() 
	{
		
		return new MyWallpaperEngine();
		
		
	}

	/** private class to paint on Canvas as Live Wallpaper */
	private class MyWallpaperEngine extends Engine {
		TimePicker pick=new TimePicker(MyWallpaperService.this.getApplicationContext());

		
		private SoundPool soundPool;
		private int soundID;
		private int maxNumber;
		int croped;

		int trcstyle;

		int Style;

		int BackGround1;

		private boolean touchEnabled;

		
		/**
		 * Bound to the looper of the thread that creates the engine; every frame runs there
		 * through drawRunner.
		 */
		private final Handler handler = new Handler();
		
		

		/**
		 * Always passes mode 0, which draw maps to m=1, so each run paints a full frame.
		 */
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {

		
				draw(0, 0, 0);
			}
		};
		boolean loaded = false;

		private int width1;
		private Paint paint = new Paint();

		/**
		 * Starts true so the draws posted from the constructor keep rescheduling before the first
		 * visibility callback.
		 */
		private boolean visible = true;

		private int height1;

		MediaPlayer mp;

		

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			this.visible = visible;
			if (visible) {
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		private int width;

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			// These fields are set here, but the balloon positions are computed from
			// constant1.width and constant1.height.
			this.width = width;
			this.height = height;
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onTouchEvent(MotionEvent ev) {
			// ACTION_UP and ACTION_CANCEL reset the tracked id to INVALID_POINTER_ID, which is 0,
			// the same id the first pointer gets, so ACTION_MOVE keeps looking up that pointer.
			final int action = MotionEventCompat.getActionMasked(ev);

			switch (action)
			{
			case MotionEvent.ACTION_MOVE:
			{
				final int pointerIndex = MotionEventCompat.findPointerIndex(ev,
						mActivePointerId);
				final float x = MotionEventCompat.getX(ev, pointerIndex);
				final float y = MotionEventCompat.getY(ev, pointerIndex);

			

				break;

			}

			case MotionEvent.ACTION_UP: {
				mActivePointerId = INVALID_POINTER_ID;
				break;
			}

			case MotionEvent.ACTION_CANCEL: {
				mActivePointerId = INVALID_POINTER_ID;
				break;
			}
			
			
			} 
			
			// Hands the event to the base engine after the local pointer bookkeeping.
			super.onTouchEvent(ev);

		}

		double mLastTouchX = 0;
		double mLastTouchY = 0;
		private Path mPath = new Path();

		private int mActivePointerId = INVALID_POINTER_ID;

		private static final int INVALID_POINTER_ID = 0;

		

	/** Creating all bitmap pics int array */	

		int[] list = new int[] { R.drawable.background, R.drawable.background1,
				R.drawable.background2, R.drawable.background3,
				R.drawable.background3, R.drawable.background4,
				R.drawable.background5, R.drawable.background6,
				R.drawable.background7, R.drawable.background8,
				R.drawable.background9, R.drawable.background10,
				R.drawable.background11, R.drawable.background12,
				R.drawable.background13, R.drawable.background14,
				R.drawable.background15 };

		/**
		 * Full-screen background drawn at (0,0) at the start of each frame, covering the previous
		 * one.
		 */
		Bitmap BackGround;

		boolean drawbol = true;
		
		/**@draw method to set background and draw balloons*/
		private void draw(int mode, float x, float y) {

			try {
				Canvas c = null;
				SurfaceHolder holder = getSurfaceHolder();

				try {
					// lockCanvas can return null when the surface is not ready; nothing is drawn
					// then, but the loop is still rescheduled below.
					c = holder.lockCanvas();

					if (c != null) {

						// Mode 0 gives m=1 (paint the frame); any other mode gives m=0, for which
						// drawCircles paints nothing.
						if (mode == 0) {

							drawCircles(c, 1, x, y);
						} else {
							drawCircles(c, 0, x, y);
						}
					}
				} finally {
					// do this in a finally so that if an exception is thrown
					// during the above, we don't leave the Surface in an
					// inconsistent state
					if (c != null) {
						holder.unlockCanvasAndPost(c);

					}
				}

				// Clears queued runs first so they do not pile up across frames.
				handler.removeCallbacks(drawRunner);
				if (visible) {
					handler.postDelayed(drawRunner, 1000);

					// The immediate post runs the next frame as soon as the handler is free, and
					// that run removes the delayed post above before it fires.
					handler.post(drawRunner);

				}
			} catch (Exception e) {
			}
		}
		
		

		

		Canvas canvas;
		/**@changeBitmapContrastBrightness method to change contrast by using bitmap*/
		public Bitmap changeBitmapContrastBrightness(Bitmap bmp,
				float contrast, float brightness) {
			// In this 4x5 matrix each of R, G and B becomes contrast*channel + brightness with
			// alpha unchanged; with contrast 1 and brightness 30 a red of 200 becomes 230, and 240
			// is clamped to 255.
			ColorMatrix cm = new ColorMatrix(new float[] { contrast, 0, 0, 0,
					brightness, 0, contrast, 0, 0, brightness, 0, 0, contrast,
					0, brightness, 0, 0, 0, 1, 0 });

			// Draws into a new bitmap of the same size and config, leaving bmp itself unchanged.
			Bitmap ret = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
					bmp.getConfig());

			Canvas canvas = new Canvas(ret);

			Paint paint = new Paint();
			paint.setColorFilter(new ColorMatrixColorFilter(cm));
			canvas.drawBitmap(bmp, 0, 0, paint);

			return ret;
		}

		
		
		/**
		* Initialize variables to use in drawCircle() method */
		Bitmap minut, second, clock, ganta,Image,Image1,Image3,image,image1,image3;

		Configuration newConfig;
		Bitmap  balloon1,balloon2, balloon3;

		/**
		 * Y1..Y8 are the current tops of the balloon rows and move up every frame; y1..y8 keep
		 * their start values for the reset in drawCircles.
		 */
		int X1,Y1,Y3, Y33, Y5, Y6, Y7, Y8,y1, y3, y5, y6, y7, y8,X3,X5;

		boolean heightcoplt=false;
		
		int counter13 = 0;

		boolean bolblaa3 = false, bolblaa5 = false;

		float x13, y13;

		int height;

		/** Write Constructor */
		public MyWallpaperEngine() {


			
			// The chosen background is scaled to constant1.width by constant1.height, and
			// createScaledBitmap rejects a width or height of 0.
			if (constant1.BackGround3 != null) {
				BackGround = Bitmap.createScaledBitmap(constant1.BackGround3,
						constant1.width, constant1.height, true);

			} else {
				BackGround = BitmapFactory.decodeResource(getResources(),
						R.drawable.background5);
			}
		

			balloon1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.b_1);
		
			
			balloon2 = BitmapFactory.decodeResource(getResources(),
					R.drawable.b_2);
			
			balloon3 = BitmapFactory.decodeResource(getResources(),
					R.drawable.b_3);
			
			// Must come after the balloons are decoded, because it reads their sizes and falls
			// back to them.
			bitmapOverlap();
			

			// Rows start below the screen, 300 px apart; with height 1920 this gives Y1=1920,
			// Y3=2220, Y5=2520, Y6=2820, Y7=3120 and Y8=3420.
			Y1= constant1.height;
			Y3 =Y1+300;
			Y33 = Y3;
			Y5 = Y3 + 300;
			Y6 = Y5 + 300;
			Y7 = Y6 + 300;
			Y8 = Y7 + 300;
			y1= Y1;
			y3=Y3;
			y5=Y5;
			y6=Y6;
			y7=Y7;
			y8=Y8;
			X1=15;
			
			// X3 is 100 px left of centre and X5 is at 80% of the width; a width of 1080 gives
			// X3=440 and X5=864.
			X3 =(constant1.width/2) -100;
			X5 = constant1.width -(constant1.width/5);

			// Starts the draw loop right away; each run queues the next one while visible stays
			// true.
			handler.post(drawRunner);

			handler.post(drawRunner);

			

		}
		
		/**@bitmapOverlap brightens the chosen pictures and clips them into circles sized like the balloon images*/
		
		void bitmapOverlap() {
			// When the user has pictures, each is brightened by 30, scaled to its balloon's size,
			// and painted through a clamped BitmapShader as a circle whose diameter equals the
			// balloon width, centred in a transparent balloon-sized bitmap.
			if (constant1.bolblaback[0] != null) {

				
				image = constant1.bolblaback[0];
				image1 = constant1.bolblaback[1];
				image3 = constant1.bolblaback[2];
			
				
			
				image = changeBitmapContrastBrightness(image, 1.0f, 30);
				image1 = changeBitmapContrastBrightness(image1, 1.0f, 30);
				image3 = changeBitmapContrastBrightness(image3, 1.0f, 30);
				
				
				
				Image = Bitmap.createBitmap(balloon1.getWidth(),
						balloon1.getHeight(), Bitmap.Config.ARGB_8888);

				image = Bitmap.createScaledBitmap(image, balloon1.getWidth(),
						balloon1.getHeight(), true);
				final BitmapShader shader = new BitmapShader(image,
						Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				// This is the engine's shared paint, so it still holds the last shader set here
				// when drawCircles later draws with it.
				paint.setShader(shader);
				paint.setAntiAlias(true);
				Canvas c = new Canvas(Image);
				c.drawCircle(image.getWidth() / 2, image.getHeight() / 2,
						image.getWidth() / 2, paint);
				
				
				Image1 = Bitmap
						.createBitmap(balloon2.getWidth(), balloon2.getHeight(),
								Bitmap.Config.ARGB_8888);
				image1 = Bitmap.createScaledBitmap(image1, balloon2.getWidth(),
						balloon2.getHeight(), true);
				final BitmapShader shader1 = new BitmapShader(image1,
						Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				paint.setShader(shader1);
				paint.setAntiAlias(true);
				Canvas c1 = new Canvas(Image1);
				c1.drawCircle(image1.getWidth() / 2, image1.getHeight() / 2,
						image1.getWidth() / 2, paint);
				
				
				Image3 = Bitmap
						.createBitmap(balloon3.getWidth(), balloon3.getHeight(),
								Bitmap.Config.ARGB_8888);
				image3 = Bitmap.createScaledBitmap(image3, balloon3.getWidth(),
						balloon3.getHeight(), true);
				final BitmapShader shader3 = new BitmapShader(image3,
						Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				paint.setShader(shader3);
				paint.setAntiAlias(true);
				Canvas c3 = new Canvas(Image3);
				c3.drawCircle(image3.getWidth() / 2, image3.getHeight() / 2,
						image3.getWidth() / 2, paint);
				

			}

			else {
				// Without user pictures, the balloon art itself stands in for the circular image,
				// so each spot draws the same bitmap twice.
				Image=balloon1;
				Image1=balloon2;
				Image3=balloon3;
				
			}
		}

		/**@Method drawCircles method */
		private void drawCircles(Canvas c, int m, float x1, float y11) 
		{
			
					if (m != 0) 
					{

						c.drawBitmap(BackGround, 0, 0, null);
						
			// Y8 is the last row to start, so once it is 300 px above the top every row returns to
			// its start below the screen and the cycle repeats; at speed 3 and height 1920, Y8
			// goes from 3420 to -300 after 1240 frames.
			if (Y8 <= -300) {
								

								Y8 = y8;

								Y7 = y7;
								Y6 = y6;

								Y5 = y5;
								Y3 = y3;
								Y33 = Y3;
								Y1= y1;
								
							}

			/**@Drawing overlaped balloon image and balloon images*/  
			c.drawBitmap(Image, X1, Y1, paint);
			// The balloon art is drawn over the circular picture at the same top-left corner, so
			// its outline frames the picture.
			c.drawBitmap(balloon1,X1, Y1, null);

			// Each row adds its own fraction of the screen height to its Y (height/7, /8, /10 and
			// /9 here) to vary the spacing; with height 1920 these add 274, 240, 192 and 213 px.
			c.drawBitmap(Image1, X1, Y3+constant1.height/7,
					paint);
			c.drawBitmap(balloon2, X1, Y3+constant1.height/7,
					null);

			// Shares row 3's spacing but tracks Y33, which starts equal to Y3 and moves with it,
			// placing a second balloon one balloon width plus 60 px to the right.
			c.drawBitmap(Image, X1+balloon2.getWidth()+60, Y33+constant1.height/7,
					paint);
			c.drawBitmap(balloon1, X1+balloon2.getWidth()+60, Y33+constant1.height/7,
					null);

			c.drawBitmap(Image1, X1, Y5+constant1.height/8,
					paint);
			c.drawBitmap(balloon2, X1, Y5+constant1.height/8,
					null);

			c.drawBitmap(Image, X1+balloon2.getWidth()+50,
					Y5+constant1.height/8, paint);
			c.drawBitmap(balloon1, X1+balloon2.getWidth()+50,
					Y5+constant1.height/8, null);

			c.drawBitmap(Image3, X3+balloon2.getWidth()+100,
					Y5+constant1.height/8, paint);
			c.drawBitmap(balloon3, X3+balloon2.getWidth()+100,
					Y5+constant1.height/8, null);
			
			c.drawBitmap(Image3,X5, Y6+constant1.height/10,
					paint);
			c.drawBitmap(balloon3, X5, Y6+constant1.height/10,
					null);
			
			c.drawBitmap(Image1, X1, Y7+constant1.height/9,
					paint);
			c.drawBitmap(balloon2, X1, Y7+constant1.height/9,
					null);

			c.drawBitmap(Image, X3,
					Y8+constant1.height/9, paint);
			c.drawBitmap(balloon1, X3,
					Y8+constant1.height/9, null);
			// Moves every row up by constant1.speed px per frame, or by 3 px when speed is 0.
			if (constant1.speed != 0) {

				Y1 = Y1 - constant1.speed;
				Y3 = Y3 - constant1.speed;
				Y33 = Y33 - constant1.speed;
				Y5 = Y5 - constant1.speed;
				Y6 = Y6 - constant1.speed;
				Y7 = Y7 - constant1.speed;
				Y8 = Y8 - constant1.speed;
			} else {
				Y1 = Y1 - 3;
				Y3 = Y3 - 3;
				Y33 = Y33 - 3;
				Y5 = Y5 - 3;
				Y6 = Y6 - 3;
				Y7 = Y7 - 3;
				Y8 = Y8 - 3;
			}
			}
			
			} 
	}
}
