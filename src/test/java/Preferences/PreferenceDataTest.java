/*
 * Checks that PreferenceData's getters return their defaults on fresh storage (true for distinct,
 * zero for the rest) and that each getter returns the value its setter just wrote. It also reads
 * position and repeat time straight from the default SharedPreferences under the Constants keys.
 */
package Preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceDataTest {

	@Test
	public void valuesAreSavedUnderTheirKeysAndReadBack() {
		Context ctx = RuntimeEnvironment.getApplication();
		assertEquals(true, PreferenceData.getDistinct(ctx));
		assertEquals(0, PreferenceData.getVoicePosition(ctx));
		assertEquals(0, PreferenceData.getAlarmtime(ctx));
		assertEquals(0, PreferenceData.getRepeatTime(ctx));

		PreferenceData.setDistinct(ctx, false);
		PreferenceData.SetVoicePosition(ctx, 4);
		PreferenceData.setAlarmtime(ctx, 1_700_000_000_000L);
		PreferenceData.setRepeatTime(ctx, 60_000L);

		assertEquals(false, PreferenceData.getDistinct(ctx));
		assertEquals(4, PreferenceData.getVoicePosition(ctx));
		assertEquals(1_700_000_000_000L, PreferenceData.getAlarmtime(ctx));
		assertEquals(60_000L, PreferenceData.getRepeatTime(ctx));
		// Reading the default preferences directly shows the setters write to that store under
		// these keys. It also shows the numbers are stored as an int and a long.
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(ctx);
		assertEquals(4, saved.getInt(Constants.position, 0));
		assertEquals(60_000L, saved.getLong(Constants.Repeat_Time, 0));
	}
}
