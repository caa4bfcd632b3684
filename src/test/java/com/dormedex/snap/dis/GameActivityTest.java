/*
 * Plays whole games through GameScreen on the real GameActivity, stacking the dealt hands so each
 * test knows which cards come next. Before each test the PlayerSettings singleton is cleared and a
 * fresh activity is launched; after it, the activity's Timers are cancelled so none fires into the
 * next test. Checks read the screen, the dealer's hands, the player's stats, the sounds' states
 * and what a separate stats server process prints.
 */
package com.dormedex.snap.dis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.dormedex.CardEngine.Card;
import com.dormedex.CardEngine.DealerManager;
import com.dormedex.slapjack.R;
import com.dormedex.snap.player.PlayerSettings;
import com.dormedex.snap.player.ServerComms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Plays the game through the real GameActivity; the computer's delay is the
 * default 1500 ms, so its turn comes 900 ms after a deal, or 1900 ms when a snap is open.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private static final int JACK = 11;

	private GameScreen screen;

	@Before
	public void newPlayer() throws Exception {
		// PlayerSettings lives as long as the test process, so without this a snap or progress
		// from an earlier test would show here.
		ReflectionHelpers.setStaticField(PlayerSettings.class, "self", null);
		screen = GameScreen.launch();
	}

	@After
	public void endGame() {
		screen.endTimers();
	}

	private int cards(int player) {
		return screen.dealer().playerlist[player].getNumberOfCards();
	}

	@Test
	public void startDealsAShuffledPackOf52AsTwoHandsOf26() {
		assertEquals("player 26 | computer 26 | Total snaps: 0 | hint: Tap your pile to deal a card"
				+ " | snap image: none | sound on", screen.screen());
		Set<String> names = new HashSet<String>();
		for (int player = 0; player < 2; player++) {
			for (Card card : screen.takeHand(player)) {
				names.add(card.getName());
			}
		}
		assertEquals(52, names.size());
	}

	@Test
	public void aTouchDealsTheTopCardOntoTheTableAndLocksThePile() throws Exception {
		screen.touch(R.id.playerCards);
		assertEquals("25", screen.text(R.id.playerCards));
		assertFalse(screen.game.findViewById(R.id.playerCards).isEnabled());
		assertNotNull(((ImageView) screen.game.findViewById(R.id.player_snap_pile)).getDrawable());
		assertTrue(screen.shown(R.id.snap_hint));
	}

	@Test
	public void theComputerDealsAfterItsDelayOrSlapsAJack() throws Exception {
		screen.stack(0, 2, JACK);
		screen.stack(1, 3);
		screen.touch(R.id.playerCards);
		screen.waitMs(300);
		assertEquals("26", screen.text(R.id.computer_cards));
		screen.waitMs(900);
		assertEquals("25", screen.text(R.id.computer_cards));
		assertTrue(screen.game.findViewById(R.id.playerCards).isEnabled());

		screen.touch(R.id.playerCards);
		screen.waitMs(2200);
		assertEquals(28, cards(DealerManager.COMPUTER_PLAYER));
		assertTrue(screen.screen().contains("snap image: lose"));
	}

	@Test
	public void aSlapOnAJackWinsThePileAndAWrongSlapLosesIt() throws Exception {
		// After 2, 3 and a Jack the slap gives the human all three: 24 + 3 = 27.
		screen.stack(0, 2, JACK, JACK);
		screen.stack(1, 3);
		screen.touch(R.id.playerCards);
		screen.waitMs(1200);
		screen.touch(R.id.playerCards);
		screen.touch(R.id.snap_pile);
		assertEquals("player 27 | computer 25 | Total snaps: 1 | hint: none | snap image: win | sound on",
				screen.screen());
		assertEquals(1, PlayerSettings.getInstance().getTotalSnapCount());
		screen.waitMs(1800);
		assertFalse(screen.shown(R.id.snapimage));

		// A Jack alone on the table is no snap: the computer takes it, even before the card has landed.
		screen.press(R.id.playerCards);
		screen.touch(R.id.snap_pile);
		// The lone Jack goes from the human's 27 to the computer's 25, leaving 26 each, and the
		// snap count stays 1.
		assertEquals(26, cards(DealerManager.HUMAN_PLAYER));
		assertEquals(26, cards(DealerManager.COMPUTER_PLAYER));
		assertTrue(screen.screen().contains("snap image: lose"));
		assertEquals("Total snaps: 1", screen.text(R.id.total_snaps));
	}

	@Test
	public void theComputerTakesAJackLeftUnslapped() throws Exception {
		screen.stack(0, 2);
		screen.stack(1, JACK);
		screen.touch(R.id.playerCards);
		screen.waitMs(1200);
		assertEquals("25", screen.text(R.id.computer_cards));
		screen.waitMs(1600);
		assertEquals("player 25 | computer 27 | Total snaps: 0 | hint: Tap the table pile when a Jack is on top"
				+ " | snap image: lose | sound on", screen.screen());
		screen.waitMs(800);
		assertEquals("26", screen.text(R.id.computer_cards));
	}

	/** Leaves the computer the given top card alone and gives the rest of its hand to the player. */
	private void lastCard(int from, int to, int number) {
		// stack brings the wanted card to the top, so it is the first card takeHand returns and
		// the only one put back; the giving hand ends with 1 card, the other with 51.
		screen.stack(from, number);
		ArrayList<Card> hand = screen.takeHand(from);
		screen.dealer().playerlist[from].addCard(hand.remove(0));
		for (Card card : hand) {
			screen.dealer().playerlist[to].addCard(card);
		}
	}

	@Test
	public void theGameEndsWhenAPileRunsOutAndCanBePlayedAgain() throws Exception {
		// The computer keeps only a 3 and the human holds 51, led by 2 and 4; the computer's deal
		// of its last card ends the game in the human's favour.
		screen.stack(0, 2, 4);
		lastCard(DealerManager.COMPUTER_PLAYER, DealerManager.HUMAN_PLAYER, 3);
		screen.touch(R.id.playerCards);
		screen.waitMs(1200);
		assertTrue(screen.screen().endsWith("| dialog: You won!"));
		assertEquals(R.drawable.fireworks, screen.backgroundOf(screen.dialog().findViewById(R.id.dlg_background)));
		assertEquals(1, PlayerSettings.getInstance().getProgress());
		// A deal after the dialog is closed shows it again; the computer, out of cards, no longer plays.
		screen.dialog().cancel();
		screen.touch(R.id.playerCards);
		// Counted after the deal, so the reshown dialog is included and only a dialog raised by a
		// computer turn would change it.
		int dialogs = ShadowDialog.getShownDialogs().size();
		screen.waitMs(2000);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		screen.playAgain();
		assertEquals("player 26 | computer 26 | Total snaps: 0 | hint: Tap your pile to deal a card"
				+ " | snap image: none | sound on", screen.screen());

		// Now the human holds only a 2 and the computer 51, topped by a 3.
		lastCard(DealerManager.HUMAN_PLAYER, DealerManager.COMPUTER_PLAYER, 2);
		screen.stack(1, 3);
		screen.touch(R.id.playerCards);
		screen.waitMs(1200);
		assertTrue(screen.screen().endsWith("| dialog: The computer won!"));
	}

	private ShadowMediaPlayer.State cardSound() {
		return shadowOf((MediaPlayer) ReflectionHelpers.getField(screen.game, "placeCardSound")).getState();
	}

	@Test
	public void theSpeakerTurnsTheSoundOffForThisAndTheNextGame() throws Exception {
		screen.touch(R.id.playerCards);
		assertEquals(ShadowMediaPlayer.State.STARTED, cardSound());
		screen.touch(R.id.sound_on_off);
		assertFalse(SettingsManager.getInstance(screen.game).getSoundOn());
		assertTrue(screen.screen().endsWith("sound off"));
		screen.leave();

		screen = GameScreen.launch();
		assertTrue(screen.screen().endsWith("sound off"));
		screen.touch(R.id.playerCards);
		// The off setting was saved through SettingsManager, so the new activity reads it and
		// never starts the card sound.
		assertEquals(ShadowMediaPlayer.State.PREPARED, cardSound());
	}

	/** The next line that the stats stand-in prints, within 30 seconds. */
	private static String lineFrom(BufferedReader out) throws Exception {
		// ready is checked before readLine, which could otherwise block for good if the server
		// never prints.
		for (int tries = 0; tries < 300 && !out.ready(); tries++) {
			Thread.sleep(100);
		}
		return out.ready() ? out.readLine() : null;
	}

	@Test
	public void leavingSendsTheStatsToTheStatsServer() throws Exception {
		// Runs the stub as a single-file Java program on the JVM running the tests; its error
		// output joins standard output so one reader sees both.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StatsServer.java")
				.redirectErrorStream(true).start();
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
			// Waiting for this line keeps the post from racing the server's start.
			assertTrue(lineFrom(out).startsWith("stats server listening"));
			PlayerSettings.getInstance().incrementSnapCount();
			ArrayList<MediaPlayer> sounds = new ArrayList<MediaPlayer>();
			for (String sound : new String[] {"placeCardSound", "cheeringSound", "clappingSound", "booingSound"}) {
				sounds.add(ReflectionHelpers.getField(screen.game, sound));
			}
			screen.leave();
			// Leaving posts the stats: the snap added above and progress 0.
			assertEquals("received totalSnaps=1 progress=0", lineFrom(out));
			assertTrue(screen.game.isFinishing());
			for (MediaPlayer sound : sounds) {
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
			}
			assertTrue(new ServerComms().commitPlayerStats());
		} finally {
			// waitFor lets the process end, so the last post finds no server and commitPlayerStats
			// gives false.
			server.destroy();
			server.waitFor();
		}
		assertFalse(new ServerComms().commitPlayerStats());
	}
}
