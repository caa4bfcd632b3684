package com.dormedex.snap.player;

/**
 * The player's stats for this process: the total number of snaps and the progress reached.
 */
public class PlayerSettings {

	/**
	 * The counts are kept only in memory and start at 0 in each process; tests reset this field by
	 * reflection for a fresh player.
	 */
	private static PlayerSettings self = null;

	private int totalSnapCount;

	private int progress;

	public static synchronized PlayerSettings getInstance() {
		if (self == null) {
			self = new PlayerSettings();
		}
		return self;
	}

	public int getTotalSnapCount() {
		return totalSnapCount;
	}

	public void incrementSnapCount() {
		totalSnapCount++;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}
}
