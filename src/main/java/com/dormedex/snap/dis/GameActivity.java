package com.dormedex.snap.dis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormedex.CardEngine.Card;
import com.dormedex.CardEngine.DealerManager;
import com.dormedex.config.Config;
import com.dormedex.slapjack.R;
import com.dormedex.snap.player.PlayerSettings;
import com.dormedex.snap.player.ServerComms;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This activity represents the actual game. It shows the current state and lets the player deal
 * cards by pressing on the deck and snap by pressing on the card pile. The computer plays its
 * turns and snaps on timers.
 */
public class GameActivity extends Activity implements Animation.AnimationListener, GestureDetector.OnGestureListener {
	
	protected static final String TAG = "GameActivity";
	
	/** The pile where the drawn cards are collected */
	private ArrayList<Card> cardPile;
	
	private TextView cardHint;
	
	/** The dealing logic for this game */
	private DealerManager dm;
	
	private Timer snapImageTimer;
	
	private static final int REMOVE_SNAP_IMAGE = 0;
	
	private static final int DO_COMPUTER_TURN = 1;
	
	private static final int DO_COMPUTER_SNAP_CHECK = 2;
	
	private Timer computerSnapTimer;
	
	private Timer computerTurnTimer;
	
	private GestureDetector gestureScanner;
	
	private Card dealtCard;
	
	private int playerSnapLeft;
	
	private int computerSnapLeft;
	
	private int playerSnapTop;
	
	private int computerSnapTop;
	
	private int computerDelay;
	
	private ImageView playerSnapPile;
	
	private ImageView playerSnapPile2;
	
	private ImageView computerSnapPile;
	
	private ImageView playerAnimationCard;
	
	private ImageView computerAnimationCard;
	
	private AnimationSet playerCardAnimation;
	
	private AnimationSet computerCardAnimation;
	
	private MediaPlayer placeCardSound;
	
	private MediaPlayer cheeringSound;
	
	private MediaPlayer booingSound;
	
	private MediaPlayer clappingSound;
	
	private boolean soundOn = false;
	
	private int snapDepth = 1;
	
	private TextView snapHint = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gestureScanner = new GestureDetector(this);
		setContentView(R.layout.main);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			// Without extras snapDepth stays 1, so only the top two cards are compared; with
			// extras but no key, getInt gives 0, which disables snaps in SNAP mode.
			snapDepth = b.getInt("SNAP_DEPTH");
		}

		dm = new DealerManager(getApplicationContext());
		cardPile = new ArrayList<Card>();
		computerDelay = SettingsManager.getInstance(getApplicationContext()).getCardTiming();
		snapImageTimer = new Timer();

		setUpUI();
		
		placeCardSound = MediaPlayer.create(this, R.raw.place_card3);
		cheeringSound = MediaPlayer.create(this, R.raw.cheer);
		clappingSound = MediaPlayer.create(this, R.raw.clapping);
		booingSound = MediaPlayer.create(this, R.raw.boo3);
		
		soundOn = SettingsManager.getInstance(this).getSoundOn();
		
		cardHint = findViewById(R.id.card_hint);
		snapHint = findViewById(R.id.snap_hint);
		
		TextView totalSnaps = findViewById(R.id.total_snaps);
		totalSnaps.setText(getString(R.string.total_snaps) + PlayerSettings.getInstance().getTotalSnapCount());
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// While playing, the hardware volume keys control the media stream the game sounds use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		setVolumeControlStream(AudioManager.STREAM_RING);
		// The card sound is stopped, released and dropped; the null checks at each start guard
		// against it. The other sounds are released at destroy.
		try {
		placeCardSound.stop();
		placeCardSound.release();
		placeCardSound = null;
		} catch (IllegalStateException e) {
			
		}
		
		Thread t = new Thread() {
			public void run() {
				new ServerComms().commitPlayerStats();
			}
		};
		t.start();
		// Leaving the activity ends the game; the stats are sent on a background thread so the
		// network call stays off the UI thread.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The game is over: the computer's timers and their pending messages end, and the sounds
		// are freed.
		snapImageTimer.cancel();
		if (computerSnapTimer != null) {
			computerSnapTimer.cancel();
		}
		if (computerTurnTimer != null) {
			computerTurnTimer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		for (MediaPlayer sound : new MediaPlayer[] {cheeringSound, clappingSound, booingSound}) {
			if (sound != null) {
				sound.release();
			}
		}
	}
	
	/**
	 * Setup the UI, handlers and event handlers of the UI elements
	 */
	private void setUpUI() {
		playerAnimationCard = findViewById(R.id.playerMovingCard);
		computerAnimationCard = findViewById(R.id.computer_moving_cards);
		playerSnapPile = findViewById(R.id.player_snap_pile);
		playerSnapPile2 = findViewById(R.id.player_snap_pile2);
		computerSnapPile = findViewById(R.id.computer_snap_pile);
		
		Button playerPile = findViewById(R.id.playerCards);
		playerPile.setOnClickListener(uiListener);
		playerPile.setOnTouchListener(touchListener);
		
		Button computerPile = findViewById(R.id.computer_cards);
		computerPile.setOnClickListener(uiListener);
		
		ImageView snapPile = findViewById(R.id.snap_pile);
		snapPile.setOnClickListener(uiListener);
		
		playerPile.setText("" + dm.playerlist[DealerManager.HUMAN_PLAYER].getNumberOfCards());
		computerPile.setText("" + dm.playerlist[DealerManager.COMPUTER_PLAYER].getNumberOfCards());

		playerPile.setSelected(true);
		
		Button soundButton = findViewById(R.id.sound_on_off);
		soundButton.setOnClickListener(uiListener);
		
		if (SettingsManager.getInstance(this).getSoundOn()) {
			soundButton.setBackgroundResource(R.drawable.speaker_on);
		} else {
			soundButton.setBackgroundResource(R.drawable.speaker_off);
		}
	}
	
	/**
	 * Updates the cards numbers displayed on the players own card pile and the computer pile button
	 */
	private void updateCardNumbers() {
		Button playerPile = findViewById(R.id.playerCards);
		playerPile.setText("" + dm.playerlist[DealerManager.HUMAN_PLAYER].getNumberOfCards());
		
		Button computerPile = findViewById(R.id.computer_cards);
		computerPile.setText("" + dm.playerlist[DealerManager.COMPUTER_PLAYER].getNumberOfCards());
	}
	
	/**
	 * Event handler for a click on the players card
	 */
	private void onPlayerCardClicked() {

		// A new deal ends the computer's pending snap on the previous card.
		if (computerSnapTimer != null) {
			computerSnapTimer.cancel();
			computerSnapTimer = null;
		}
		// Hints run in order: the first deal swaps the card hint for the snap hint, and the
		// following deal hides the snap hint.
		if (cardHint.getVisibility() == View.VISIBLE) {
			cardHint.setVisibility(View.GONE);
			snapHint.setVisibility(View.VISIBLE);
		} else {
			snapHint.setVisibility(View.GONE);
		}
		
		dealtCard = dm.dealCard(DealerManager.HUMAN_PLAYER);
		if (dealtCard != null) {
			playPlayerCardAnimation();
			
			if (soundOn) {
				if (placeCardSound != null) {
					placeCardSound.start();
				}
			}
			
			cardPile.add(dealtCard);
		}

		// Checks the computer's pile, not the player's: with its cards gone the player wins,
		// otherwise the player's pile is locked until the computer has played.
		if (dm.playerlist[DealerManager.COMPUTER_PLAYER].getNumberOfCards() != 0) {
				Button playerPile = findViewById(R.id.playerCards);
				playerPile.setEnabled(false);
				playerPile.setSelected(false);
				
				Button computerPile = findViewById(R.id.computer_cards);
				computerPile.setSelected(true);
		} else {

			onPlayerWin();
			// The computer, out of cards, takes no more turns.
			return;
		}
		// The computer waits longer when a snap is available, giving the player the full delay to
		// claim it, and a third of it otherwise; the extra 400 ms covers the card animation. With
		// a delay of 1500 that is 1900 ms or 900 ms.
		int delay;
		if (snapAllowed()) {
			delay = computerDelay;
		} else {
			delay = computerDelay / 3;
		}
		
		startComputerTurnTimer(delay + 400);
	}
	
	private void onComputerCardClicked() {

		dealtCard = dm.dealCard(DealerManager.COMPUTER_PLAYER);
		if (dealtCard != null) {
			playComputerCardAnimation();

			if (soundOn) {
				if (placeCardSound != null) {
					placeCardSound.start();
				}
			}
			cardPile.add(dealtCard);
			updateCardNumbers();
			dealtCard = null;
		}

		// The player loses when their own pile is empty after the computer's deal; otherwise
		// control returns to the player.
		if (dm.playerlist[DealerManager.HUMAN_PLAYER].getNumberOfCards() != 0) {
				Button playerPile = findViewById(R.id.playerCards);
				playerPile.setSelected(true);
				playerPile.setEnabled(true);
				
				Button computerPile = findViewById(R.id.computer_cards);
				computerPile.setSelected(false);
			
		} else {

			onComputerWin();

		}
		// Gives the player computerDelay ms to snap the computer's card before the computer claims
		// the pile itself.
		startComputerSnapTimer();
		
	}
	
	/**
	 * Event handler for a click on the snap pile<br/>
	 * <ul>
	 * <li>a valid snap gives the card pile to the player, shows the snap win image and plays a cheering sound</li>
	 * <li>the snap image is hidden again after 1.5 seconds</li>
	 * <li>an invalid snap gives the card pile to the computer if incorrect snaps are punished</li>
	 * </ul>
	 */
	private void onSnapImageClicked() {

		if (snapAllowed()) {
			// Both computer timers stop so the computer neither deals nor snaps while the player
			// takes the pile.
			if (computerTurnTimer != null) {
				computerTurnTimer.cancel();
				computerTurnTimer = null;
			}
			if (computerSnapTimer != null) {
				computerSnapTimer.cancel();
				computerSnapTimer = null;
			}
			if (soundOn) {
				if (cheeringSound != null) {
					cheeringSound.start();
				}
			}

			PlayerSettings.getInstance().incrementSnapCount();
			TextView totalSnaps = findViewById(R.id.total_snaps);
			totalSnaps.setText(getString(R.string.total_snaps) + PlayerSettings.getInstance().getTotalSnapCount());
			
			ImageView snapImage = findViewById(R.id.snapimage);
			snapImage.setImageResource(R.drawable.snap_win);
			snapImage.setVisibility(View.VISIBLE);

			int size = cardPile.size();
			// The size is captured first because the pile shrinks on each removal; cards move from
			// the top down, so the player's pile receives them in reverse of play order.
			for (int i = 0; i < size; i++) {
				dm.playerlist[DealerManager.HUMAN_PLAYER].addCard(cardPile.remove(cardPile.size() - 1));
			}
			
			Button playerPile = findViewById(R.id.playerCards);
			playerPile.setEnabled(true);
			playerPile.setSelected(true);
			
			Button computerPile = findViewById(R.id.computer_cards);
			computerPile.setSelected(false);

			snapImageTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					handler.sendEmptyMessage(REMOVE_SNAP_IMAGE);
				}
			}, 1500);

		} else if (SettingsManager.getInstance(this).getPunishIncorrect()) {
			snapCardsToComputer();
		}
	}
	
	private void startComputerSnapTimer() {
		
		// Cancelling any earlier timer first keeps just one pending snap check at a time.
		if (computerSnapTimer != null) {
			computerSnapTimer.cancel();
			computerSnapTimer = null;
		}
	
		computerSnapTimer = new Timer();
		computerSnapTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(DO_COMPUTER_SNAP_CHECK);
			}
		}, computerDelay);
	}
	
	private void startComputerTurnTimer(int delay) {
		
		// Restarting replaces the pending turn, so only the most recent delay applies.
		if (computerTurnTimer != null) {
			computerTurnTimer.cancel();
			computerTurnTimer = null;
		}
	
		computerTurnTimer = new Timer();
		computerTurnTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(DO_COMPUTER_TURN);
			}
		}, delay);
	}
	
	/**
	 * The computer takes its turn: it snaps if possible, otherwise it deals a card
	 */
	private void doComputerTurn() {
		if (snapAllowed()) {
			snapCardsToComputer();
		} else {
			onComputerCardClicked();
		}
		
		// The computer can run out of cards only by dealing its last one, which is a player win.
		if (dm.playerlist[DealerManager.COMPUTER_PLAYER].getNumberOfCards() == 0) {
			onPlayerWin();
		}
	}
	
	/**
	 * When the players delay exceeds the set timer limit, the computer should check for a snap
	 */
	private void doComputerSnapCheck() {
		if (snapAllowed()) {
			snapCardsToComputer();
		} 
		
	}
	
	/**
	 * Clears the snap pile images when the card pile is empty
	 */
	private void updateDownPileVisibility() {
		if (cardPile.size() == 0) {
			computerSnapPile.setImageBitmap(null);
			playerSnapPile.setImageBitmap(null);
			playerSnapPile2.setImageBitmap(null);
		}
	}
	
	/**
	 * Show the top card of the card pile on the player's or the computer's snap pile after the animation has completed
	 */
	private void updateSnapCards(boolean wasPlayerPlay) {
		
		// Reads the top of cardPile; both dealers add the card right after starting the animation.
		// A snap before the animation ends may have emptied the pile, which then shows no card.
		if (cardPile.isEmpty()) {
			return;
		}
		Bitmap cardImage = BitmapFactory.decodeResource(getResources(), cardPile.get(cardPile.size() - 1).getPictureID());
		Matrix matrix = new Matrix();
		matrix.postScale(1.5f, 1.5f);
		// Scales the card 1.5 times in each direction so the pile image matches the final size of
		// the animation.
		cardImage = Bitmap.createBitmap(cardImage, 0, 0, cardImage.getWidth(), cardImage.getHeight(), matrix, true);
		
		if (wasPlayerPlay) {
			playerSnapPile.setImageBitmap(cardImage);
			playerSnapPile2.setImageBitmap(cardImage);
			playerSnapPile.setVisibility(View.VISIBLE);
			playerSnapPile2.setVisibility(View.VISIBLE);
		} else {
			// A computer card hides the second player image so the computer's card stands on top.
			playerSnapPile2.setVisibility(View.GONE);
			computerSnapPile.setImageBitmap(cardImage);
		}
	}
	
	/**
	 * Check for a snap in the card pile
	 * 
	 * @return true if snapping the current card pile is valid
	 */
	private boolean snapAllowed() {
		if (Config.getGameType() == Config.GameType.SNAP) {

			for (int i = 0; i < snapDepth; i++) {
				// Looks back up to snapDepth cards: pass i compares the top card with the card i+1
				// below it, and the size check keeps that index in range. With snapDepth 2 and
				// pile numbers 7, 3, 7, pass 0 compares 7 with 3, pass 1 compares 7 with 7 and
				// allows the snap. Anything below 2 cards never matches.
				if (cardPile.size() > i+1 && cardPile.get(cardPile.size() - 1).getNumber() == cardPile.get(cardPile.size() - i - 2).getNumber()) { 
					return true;
				}
			}
			return false;
		} else if (Config.getGameType() == Config.GameType.SLAPJACK) {

			// Only the top card counts in this mode, and a lone card on an empty pile never
			// qualifies.
			return cardPile.size() > 1 && cardPile.get(cardPile.size() - 1).getNumber() == 11;

		} else {
			// Any other game type makes every snap valid, so every snap click wins and the
			// computer snaps on each turn.
			return true;
		}

	}
	
	/**
	 * Give the card pile to the computer and show the snap lose image for 1.5 seconds
	 */
	private void snapCardsToComputer() {
		
		if (soundOn) {
			if (booingSound != null) {
				booingSound.start();
				}
			}

		ImageView snapImage = findViewById(R.id.snapimage);
		snapImage.setImageResource(R.drawable.lose_snap);
		snapImage.setVisibility(View.VISIBLE);

		int size = cardPile.size();
		for (int i = 0; i < size; i++) {
			dm.playerlist[DealerManager.COMPUTER_PLAYER].addCard(cardPile.remove(cardPile.size() - 1));
		}
		updateDownPileVisibility();
		updateCardNumbers();

		snapImageTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				handler.sendEmptyMessage(REMOVE_SNAP_IMAGE);
			}
		}, 1500);
		// After taking the pile the computer plays again after half the usual delay.
		startComputerTurnTimer(computerDelay / 2);
	}
	/**
	 * Play the player card animation
	 */
	private void playPlayerCardAnimation() {
		
		// Target positions are read once, on the first deal, because layout is not done during
		// onCreate and its values are 0 then; a pile whose top is really 0 is read again on each
		// deal.
		if (playerSnapTop == 0) {
			playerSnapTop = playerSnapPile.getTop();
			playerSnapLeft = playerSnapPile.getLeft();
		}
		playerAnimationCard.setVisibility(View.VISIBLE);
		playerCardAnimation = new AnimationSet(false);
		
		TranslateAnimation trans = new TranslateAnimation(
		        Animation.ABSOLUTE, 0,
		        Animation.ABSOLUTE, playerSnapLeft - playerAnimationCard.getLeft(),
		        Animation.ABSOLUTE, 0,
		        Animation.ABSOLUTE, playerSnapTop - playerAnimationCard.getTop());
		
		trans.setDuration(400);
		// Grows horizontally from nothing to 1.5 and vertically from 1 to 1.5, matching the 1.5
		// scaling of the bitmap shown on the pile.
		ScaleAnimation scale = new ScaleAnimation(0.0f, 1.5f, 1.0f, 1.5f);
		scale.setDuration(400);
		playerCardAnimation.addAnimation(scale);
		playerCardAnimation.addAnimation(trans);
		playerCardAnimation.setRepeatCount(0);
		playerCardAnimation.setRepeatMode(Animation.RESTART);
		playerCardAnimation.setAnimationListener(this);
		startAnimation(playerCardAnimation, playerAnimationCard);
	}
	private void startAnimation(AnimationSet animationSet, View applyView) {
		applyView.startAnimation(animationSet);
	}
	
	/**
	 * Play the computer card animation
	 */
	private void playComputerCardAnimation() {

		if (computerSnapTop == 0) {
			computerSnapTop = computerSnapPile.getTop();
			computerSnapLeft = computerSnapPile.getLeft();
		}
		computerAnimationCard.setVisibility(View.VISIBLE);
		computerCardAnimation = new AnimationSet(false);
		
		TranslateAnimation trans = new TranslateAnimation(
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, computerSnapLeft - computerAnimationCard.getLeft(),
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, computerSnapTop - computerAnimationCard.getTop());
		
		trans.setDuration(400);
		ScaleAnimation scale = new ScaleAnimation(0.0f, 3.0f, 1.0f, 2.5f);
		scale.setDuration(400);
		computerCardAnimation.addAnimation(scale);
		computerCardAnimation.addAnimation(trans);
		computerCardAnimation.setRepeatCount(0);
		computerCardAnimation.setRepeatMode(Animation.RESTART);
		computerCardAnimation.setAnimationListener(this);
		startAnimation(computerCardAnimation, computerAnimationCard);
	}
	
	/**
	 * Prompt the player that he has won, and play some applause sound<br/>
	 * User has now completed the level<br/>
	 */
	private void onPlayerWin() {
		// Records the snapDepth of this game as the player's progress.
		PlayerSettings.getInstance().setProgress(snapDepth);
		showWinnerDialog(getString(R.string.player_won), R.drawable.fireworks);
		if (soundOn && clappingSound != null) {
				clappingSound.start();
		}
	}
	
	/**
	 * Prompt the player that the computer has won, and play booing sound
	 */
	private void onComputerWin() {
		
		showWinnerDialog(getString(R.string.computer_won), -1);
		if (soundOn && booingSound != null) {
			booingSound.start();
		}
	}
	/**
	 * 
	 * @param text text to display in the prompt
	 * @param backgroundImage image resource to use in the prompt
	 */
	private void showWinnerDialog(String text, int backgroundImage) {
		
		LayoutInflater factory = getLayoutInflater();
	    final View dialogView = factory.inflate(R.layout.winner_dialog, null);
	    TextView textv = dialogView.findViewById(R.id.dlg_text);
	    textv.setText(text);
	    // Passing -1 keeps the layout's own background.
	    if (backgroundImage > 0) {
	    	ImageView imagev = dialogView.findViewById(R.id.dlg_background);
	    	imagev.setBackgroundResource(backgroundImage);
	    }
	    
        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
        builder.setCancelable(true);
        builder.setView(dialogView);
        builder.setPositiveButton(getString(R.string.play_again), new DialogInterface.OnClickListener(){
            public void onClick(final DialogInterface dialog, final int id) 
            {
            	// Both branches start a fresh game the same way, at this game's snapDepth.
            	if (Config.getGameType() == Config.GameType.SNAP) {
        			Intent i = new Intent(GameActivity.this, GameActivity.class); 
        			i.putExtra("SNAP_DEPTH", snapDepth);
        			startActivity(i);
        			
        		} else {
        			Intent i = new Intent(GameActivity.this, GameActivity.class); 
        			i.putExtra("SNAP_DEPTH", snapDepth);
        			startActivity(i);
        		}
            }
        });
        
        AlertDialog alert = builder.create();
        alert.show();
        
	}
	
	/**
	 * Handles the timer messages on the UI thread: hiding the snap image,
	 * the computer's turn and the computer's snap check
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			case REMOVE_SNAP_IMAGE:
				ImageView snapImage = findViewById(R.id.snapimage);		
				snapImage.setVisibility(View.GONE);
				break;
			case DO_COMPUTER_TURN:
				doComputerTurn();
				break;
			case DO_COMPUTER_SNAP_CHECK:
				doComputerSnapCheck();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Custom touch listener to handle touches on the player's pile and the snap pile
	 */
	private final View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// A touch runs the action as well as the click listener, so one tap may deal twice.
			if (v.getId() == R.id.playerCards) {
				onPlayerCardClicked();
			} else if (v.getId() == R.id.snap_pile) {
				onSnapImageClicked();
			} 
			updateCardNumbers();
			updateDownPileVisibility();
			// Returning false lets the click listener also receive the event.
			return false;
		}
	};
	
	/**
	 * Custom on click listener to handle onclick methods for the UI elements
	 */
	private final View.OnClickListener uiListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			if (v.getId() == R.id.playerCards) {
				onPlayerCardClicked();
			} else if (v.getId() == R.id.snap_pile) {
				onSnapImageClicked();
			} else if (v.getId() == R.id.sound_on_off) {
				SettingsManager.getInstance(GameActivity.this).setSoundOn(!SettingsManager.getInstance(GameActivity.this).getSoundOn());
				Button soundButton = findViewById(R.id.sound_on_off);
	            if (SettingsManager.getInstance(GameActivity.this).getSoundOn()) {
	            	soundButton.setBackgroundResource(R.drawable.speaker_on);
	            } else {
	            	soundButton.setBackgroundResource(R.drawable.speaker_off);
	            }
	            soundOn = SettingsManager.getInstance(GameActivity.this).getSoundOn();
			}
			updateCardNumbers();
			updateDownPileVisibility();
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		return gestureScanner.onTouchEvent(me);
	
	}

	@Override
	public boolean onDown(MotionEvent e) {
		
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A fling on the activity deals a player card while the player's pile button is enabled.
		if (findViewById(R.id.playerCards).isEnabled()) {
			onPlayerCardClicked();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {

		boolean wasPlayerPlay = false;
		// The player's animation is recognised by identity against the last set started for it;
		// any other animation is treated as the computer's.
		if (animation.equals(playerCardAnimation)) {
			wasPlayerPlay = true;
		}
		updateSnapCards(wasPlayerPlay);
		dealtCard = null;
		playerAnimationCard.setVisibility(View.GONE);
		computerAnimationCard.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) { }
}
