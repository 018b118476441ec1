/*
 * Static getters and setters that persist a distinct flag, a voice position, an alarm time and a
 * repeat time in the app's default SharedPreferences, keyed by strings from Constants. Each setter
 * opens an editor, writes one value and commits it synchronously. Each getter returns a fixed
 * default when its key has never been written: true for the flag and 0 for the rest.
 */
package Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**@PreferenceData class has all methods to save values in sharepreferences*/
public class PreferenceData {
	
	/**
	 * Every accessor goes through this, so all values share the one default preferences file for
	 * the given context.
	 */
	public static SharedPreferences getSharedPreferences(Context ctx) {
	    return PreferenceManager.getDefaultSharedPreferences(ctx);
	}
	///// set Distinct variable
	
	public static void setDistinct(Context ctx, Boolean distinct) {
	    SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
	    editor.putBoolean(Constants.Distinct, distinct);
	    // commit() writes to storage on the calling thread before returning.
	    editor.commit();
	}
	public static Boolean getDistinct(Context ctx) {
	    // Returns true when setDistinct has never been called.
	    return getSharedPreferences(ctx).getBoolean(Constants.Distinct, true);
	}
////// Voice position
	
	public static void SetVoicePosition(Context ctx, int position) {
	    SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
	    editor.putInt(Constants.position, position);
	    editor.commit();
	}
	
	public static int getVoicePosition(Context ctx) {
	    // Returns 0 when no position has been stored.
	    return getSharedPreferences(ctx).getInt(Constants.position, 0);
	}
	
///set alarm timE
	
	public static void setAlarmtime(Context ctx, long time) {
	    SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
	    editor.putLong(Constants.Alarm_Time, time);
	    editor.commit();
	}
	
	public static long getAlarmtime(Context ctx) {
	    // Returns 0 when setAlarmtime has never been called.
	    return getSharedPreferences(ctx).getLong(Constants.Alarm_Time, 0);
	}
	
	
///set Repeat time
	
		public static void setRepeatTime(Context ctx, long RepeatTime) {
		    SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		    editor.putLong(Constants.Repeat_Time, RepeatTime);
		    editor.commit();
		}
		
		public static long getRepeatTime(Context ctx) {
		    // Returns 0 when setRepeatTime has never been called.
		    return getSharedPreferences(ctx).getLong(Constants.Repeat_Time, 0);
		}
	
}
