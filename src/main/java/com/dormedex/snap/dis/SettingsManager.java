package com.dormedex.snap.dis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game settings, saved in the app's SharedPreferences.
 */
public class SettingsManager {

	private static final String PREFERENCES = "settings";

	private static final String CARD_TIMING = "card_timing";

	private static final String SOUND_ON = "sound_on";

	private static final String PUNISH_INCORRECT = "punish_incorrect";

	private static SettingsManager self = null;

	private SharedPreferences preferences;

	public static SettingsManager getInstance(Context context) {
		if (self == null) {
			self = new SettingsManager();
		}
		// Reads the preferences of the given context's app each time, so a restarted app is not
		// left with the old one's.
		self.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		return self;
	}

	/**
	 * @return the computer's delay in ms
	 */
	public int getCardTiming() {
		// This is 1500 ms until a value is stored under card_timing.
		return preferences.getInt(CARD_TIMING, 1500);
	}

	public boolean getSoundOn() {
		return preferences.getBoolean(SOUND_ON, true);
	}

	public void setSoundOn(boolean soundOn) {
		// commit writes before it returns, so a later getInstance, even from a new activity, reads
		// the new value.
		preferences.edit().putBoolean(SOUND_ON, soundOn).commit();
	}

	/**
	 * @return true if an incorrect snap gives the card pile to the computer
	 */
	public boolean getPunishIncorrect() {
		// This is true until a value is stored.
		return preferences.getBoolean(PUNISH_INCORRECT, true);
	}
}
