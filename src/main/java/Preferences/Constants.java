/*
 * Key strings for the SharedPreferences entries that PreferenceData reads and writes, plus one
 * process-wide MediaPlayer slot.
 */
package Preferences;

import android.media.MediaPlayer;

/**
 * @code Constants save key values 
 */
public class Constants {
	
	public static final String PREF_Media="meida";
	
	
	/**
	 * Starts null; anything that assigns it shares a single player across the process.
	 */
	public static MediaPlayer mp = null;
	
	public static final String Distinct="distinction";
	public static final String position="posiiont";
	public static final String Alarm_Time="AlarmTime";
	public static final String Fast_Battery_charge="fastbatterycharge";
	public static final String Full_Battery_Alert="fullbatteryalert";
	public static final String Low_Battery_Alert="lowbatteryalert";
	public static final String Repeat_Time="RepeatTime";
	public static final String Text_toSpeak="texttospeek";

}
