package com.dormedex.snap.dis;

import com.dormedex.slapjack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start in its host, Robolectric: mvn test -Dtest=GameStart -Dmoves="deal wait slap"
 * plays the moves deal (a touch on the player's pile), slap (a tap on the table pile), sound (a
 * tap on the speaker), wait (two seconds for the computer) and again (Play again in a winner
 * dialog), printing the screen after each; at the end the player leaves the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void play() throws Exception {
		GameScreen screen = GameScreen.launch();
		System.out.println("start: " + screen.screen());
		// Moves are split on any run of whitespace; without the property, the moves are deal,
		// wait, slap and sound.
		for (String move : System.getProperty("moves", "deal wait slap sound").trim().split("\\s+")) {
			if (move.equals("deal")) {
				screen.touch(R.id.playerCards);
			} else if (move.equals("slap")) {
				screen.touch(R.id.snap_pile);
			} else if (move.equals("sound")) {
				screen.touch(R.id.sound_on_off);
			} else if (move.equals("wait")) {
				screen.waitMs(2000);
			} else if (move.equals("again")) {
				screen.playAgain();
			} else {
				System.out.println(move + ": not a move");
				// An unknown move prints a notice and no screen.
				continue;
			}
			System.out.println(move + ": " + screen.screen());
		}
		screen.leave();
		// This gives the timers and the looper a second to run after leaving, before finishing is
		// printed.
		screen.waitMs(1000);
		System.out.println("left: finishing " + screen.game.isFinishing());
	}
}
