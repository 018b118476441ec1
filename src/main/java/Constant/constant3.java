/*
 * Static fields for a cropped picture and its style and background numbers.
 */
package Constant;

import android.graphics.Bitmap;

public class constant3 {

	
	public static Bitmap CropedPic1;	
	
	public static int StyleNumber1=0;
	public static int BackGround1=0;
	
}
