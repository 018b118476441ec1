/*
 * Process-wide mutable statics shared between screens; the wallpaper engine reads the pictures in
 * bolblaback, BackGround3, width, height and speed from here.
 */
package Constant;

import android.graphics.Bitmap;

public class constant1 {

	
	public static Bitmap CropedPic;	
	public static String name = "Dear";
	public static int StyleNumber=0;
	public static int BackGround=0;
	public static int distinct=0;
	public static int voice=0;
	public static int width=0;
	public static int height=0;
	
	public static Bitmap [] bolblaback = new Bitmap[3];
	public static Bitmap BackGround3= null;
	
	/**
	 * Balloon rise in pixels per frame; 0 makes the wallpaper use its default of 3.
	 */
	public static int speed =0;
	
	public static int counter =2;
	
	
}
