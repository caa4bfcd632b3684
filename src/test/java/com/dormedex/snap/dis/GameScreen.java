package com.dormedex.snap.dis;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormedex.CardEngine.Card;
import com.dormedex.CardEngine.DealerManager;
import com.dormedex.slapjack.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Plays GameActivity in its host, Robolectric, as a player would: touches on the real views,
 * real waits for the computer's timers, and reading what the screen shows.
 */
class GameScreen {

	ActivityController<GameActivity> controller;

	GameActivity game;

	/** Starts the activity that the manifest declares as the launcher. */
	static GameScreen launch() throws ClassNotFoundException {
		// The host's part: Robolectric's MediaPlayer needs to know the sounds' length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return new GameScreen(launcher);
	}

	@SuppressWarnings("unchecked")
	private GameScreen(Intent intent) throws ClassNotFoundException {
		// The class comes from the manifest's launcher entry, so the activity that really launches
		// is the one tested.
		Class<GameActivity> activity = (Class<GameActivity>) Class.forName(intent.getComponent().getClassName());
		// setup takes the activity through create, start and resume, and makes its views visible.
		controller = Robolectric.buildActivity(activity, intent).setup();
		game = controller.get();
	}

	/** A finger down and up on the middle of a view; idling plays the card's animation through. */
	void touch(int id) {
		press(id);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger down and up on the middle of a view, with the main looper left as it is. */
	void press(int id) {
		View view = game.findViewById(id);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// This is the view's centre in window coordinates, so the root view routes the touch to it
		// as the system would.
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event comes 50 ms after the down event, at the same point.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Lets the computer's timers run for real, then the main looper for the same time. */
	void waitMs(long ms) throws InterruptedException {
		// The computer's timers run on their own threads in real time, while the main looper stays
		// paused until it is idled, so both must advance.
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Presses Play again in the winner dialog and carries on in the game that it starts. */
	void playAgain() throws ClassNotFoundException {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button starts a new GameActivity, and the intent it sent builds the next game.
		Intent next = shadowOf(game).getNextStartedActivity();
		leave();
		controller = Robolectric.buildActivity(GameActivity.class, next).setup();
		game = controller.get();
	}

	/** Leaves the game; the activity finishes, and its host then stops and destroys it. */
	void leave() {
		controller.pause().stop().destroy();
	}

	/** Cancels the computer's pending timers, so that a finished game does not play on. */
	void endTimers() {
		for (String timer : new String[] {"snapImageTimer", "computerSnapTimer", "computerTurnTimer"}) {
			Timer pending = ReflectionHelpers.getField(game, timer);
			if (pending != null) {
				pending.cancel();
			}
		}
	}

	DealerManager dealer() {
		return ReflectionHelpers.getField(game, "dm");
	}

	/** Takes every card of a hand, top first. */
	ArrayList<Card> takeHand(int player) {
		ArrayList<Card> hand = new ArrayList<Card>();
		Card card;
		// removeTopCard gives null once the hand is empty, which ends the loop.
		while ((card = dealer().playerlist[player].removeTopCard()) != null) {
			hand.add(card);
		}
		return hand;
	}

	/** Takes the first card of the given number out of a list of cards, or gives null. */
	private static Card take(ArrayList<Card> cards, int number) {
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).getNumber() == number) {
				return cards.remove(i);
			}
		}
		return null;
	}

	/**
	 * Puts cards of the given numbers on top of a hand, in that order; a card that the hand lacks
	 * is swapped for its bottom card from the other hand, so both hands keep their size.
	 */
	void stack(int player, int... numbers) {
		ArrayList<Card> hand = takeHand(player);
		ArrayList<Card> other = takeHand(1 - player);
		ArrayList<Card> top = new ArrayList<Card>();
		for (int number : numbers) {
			Card card = take(hand, number);
			if (card == null) {
				card = take(other, number);
				// Taking a card from the other hand and giving it this hand's bottom card keeps
				// both hands at their size.
				other.add(hand.remove(hand.size() - 1));
			}
			top.add(card);
		}
		// The chosen cards go first, so the first number given ends up on top.
		top.addAll(hand);
		for (Card each : top) {
			dealer().playerlist[player].addCard(each);
		}
		for (Card each : other) {
			dealer().playerlist[1 - player].addCard(each);
		}
	}

	String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	boolean shown(int id) {
		return game.findViewById(id).getVisibility() == View.VISIBLE;
	}

	int backgroundOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dismissed dialog counts as no dialog.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** What the screen shows. */
	String screen() {
		String snapImage = "none";
		if (shown(R.id.snapimage)) {
			int image = shadowOf(((ImageView) game.findViewById(R.id.snapimage)).getDrawable()).getCreatedFromResId();
			// Any image other than snap_win reads as lose.
			snapImage = image == R.drawable.snap_win ? "win" : "lose";
		}
		Button player = (Button) game.findViewById(R.id.playerCards);
		Dialog dialog = dialog();
		return "player " + text(R.id.playerCards) + (player.isEnabled() ? "" : " (locked)")
				+ " | computer " + text(R.id.computer_cards)
				+ " | " + text(R.id.total_snaps)
				+ " | hint: " + (shown(R.id.card_hint) ? text(R.id.card_hint) : shown(R.id.snap_hint) ? text(R.id.snap_hint) : "none")
				+ " | snap image: " + snapImage
				+ " | sound " + (backgroundOf(game.findViewById(R.id.sound_on_off)) == R.drawable.speaker_on ? "on" : "off")
				+ (dialog == null ? "" : " | dialog: " + ((TextView) dialog.findViewById(R.id.dlg_text)).getText());
	}
}
