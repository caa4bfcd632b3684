package com.dormedex.CardEngine;

import com.dormedex.slapjack.R;

import java.util.Date;
import java.util.Random;

/**
 * A playing card plus a claim flag, a current owner name and a random display angle fixed at
 * construction.
 */
public class Card {

	// the cards number
	private final int number;
	// the cards suit
	private final char suit;
	private char displayChar;
	private String mOwner;
	// a new card is unowned
	private Boolean mOwned = false;
	private final int mSerialNumber;
	// drawable resource used when the card is displayed on the gui
	private int pictureID;
	/**
	 * Kept as a field only to make the angle; it is not used again after construction.
	 */
	private final Random rand;
	private final float angle;
	/**
	 * Constructor for a poker card
	 * 
	 * @param suit
	 *            the suit of the card
	 * @param number
	 *            the card's number
	 */
	public Card(char suit, int number, int serialNumber, int pictureID) {

		this.suit = suit;
		this.number = number;
		this.mSerialNumber = serialNumber;
		this.pictureID = pictureID;
		// Overwrites the pictureID argument for the four known suits and numbers 1 to 13; any
		// other suit or number keeps the passed value.
		setPictureID();
		// The seed is the current time multiplied by the serial number, so serial 0 always gives
		// seed 0 and the same angle on every run.
		rand = new Random(new Date().getTime() * mSerialNumber);
		// nextFloat is in [0,1), so the angle is in [0,360) degrees.
		angle = rand.nextFloat() * 360;

	}

	public float getAngle()
	{
		return angle ;
	}
	
	public char getSuit() {
		return suit;
	}

	public int getNumber() {
		return number;
	}

	public String getOwner() {
		return mOwner;
	}

	public boolean getOwned() {
		return mOwned;
	}

	/*
	 * take a card if nobody owns it yet
	 * 
	 * @newOwner the new owner. i.e. us. result true if the card was taken by
	 * this owner
	 */
	public boolean getMe(String newOwner) {
		// Succeeds only when the card is unowned; a second claim leaves the first owner in place
		// and returns false.
		boolean result = true;
		if (mOwned == false) {
			this.mOwner = newOwner;
			mOwned = true;
		} else
			result = false;

		return result;

	}

	/*
	 * release a card if it's taken by someone
	 * 
	 * result true if removed card
	 */
	public boolean releaseMe() {

		// Clears only the flag; mOwner still holds the last owner's name.
		mOwned = false;

		return true;

	}

	/*
	 * pass a card to a new owner
	 * 
	 * @newOwner passes card to new owner
	 * 
	 * result always true
	 */
	public boolean passMe(String newOwner) {

		// no check
		mOwner = newOwner;

		// Changes the owner without checking or setting mOwned.
		return true;

	}

	/*
	 * a getter for the cards name
	 * 
	 * @return a string as "suit number" eg "h 9"
	 */
	public String getName() {
		// Example: suit 'h' and number 9 give "h 9".
		return "" + suit + " " + number;
	}

	public int getSerialNumber() {
		return mSerialNumber;
	}

	public int getPictureID() {
		return pictureID;
	}

	private void setPictureID() {

		if (suit == 's') {
			if (number == 1)
				pictureID = R.drawable.acespades;
			else if (number == 2)
				pictureID = R.drawable.twospades;
			else if (number == 3)
				pictureID = R.drawable.threespades;
			else if (number == 4)
				pictureID = R.drawable.fourspades;
			else if (number == 5)
				pictureID = R.drawable.fivespades;
			else if (number == 6)
				pictureID = R.drawable.sixspades;
			else if (number == 7)
				pictureID = R.drawable.sevenspades;
			else if (number == 8)
				pictureID = R.drawable.eightspades;
			else if (number == 9)
				pictureID = R.drawable.ninespades;
			else if (number == 10)
				pictureID = R.drawable.tenspades;
			else if (number == 11)
				pictureID = R.drawable.jackspades;
			else if (number == 12)
				pictureID = R.drawable.queenspades;
			else if (number == 13)
				pictureID = R.drawable.kingspades;

		} else if (suit == 'c') {
			if (number == 1)
				pictureID = R.drawable.aceclubs;
			else if (number == 2)
				pictureID = R.drawable.twoclubs;
			else if (number == 3)
				pictureID = R.drawable.threeclubs;
			else if (number == 4)
				pictureID = R.drawable.fourclubs;
			else if (number == 5)
				pictureID = R.drawable.fiveclubs;
			else if (number == 6)
				pictureID = R.drawable.sixclubs;
			else if (number == 7)
				pictureID = R.drawable.sevenclubs;
			else if (number == 8)
				pictureID = R.drawable.eightclubs;
			else if (number == 9)
				pictureID = R.drawable.nineclubs;
			else if (number == 10)
				pictureID = R.drawable.tenclubs;
			else if (number == 11)
				pictureID = R.drawable.jackclubs;
			else if (number == 12)
				pictureID = R.drawable.queenclubs;
			else if (number == 13)
				pictureID = R.drawable.kingclubs;

		} else if (suit == 'd') {
			if (number == 1)
				pictureID = R.drawable.acediamonds;
			else if (number == 2)
				pictureID = R.drawable.twodiamonds;
			else if (number == 3)
				pictureID = R.drawable.threediamonds;
			else if (number == 4)
				pictureID = R.drawable.fourdiamonds;
			else if (number == 5)
				pictureID = R.drawable.fivediamonds;
			else if (number == 6)
				pictureID = R.drawable.sixdiamonds;
			else if (number == 7)
				pictureID = R.drawable.sevendiamonds;
			else if (number == 8)
				pictureID = R.drawable.eightdiamonds;
			else if (number == 9)
				pictureID = R.drawable.ninediamonds;
			else if (number == 10)
				pictureID = R.drawable.tendiamonds;
			else if (number == 11)
				pictureID = R.drawable.jackdiamonds;
			else if (number == 12)
				pictureID = R.drawable.queendiamonds;
			else if (number == 13)
				pictureID = R.drawable.kingdiamonds;

		} else if (suit == 'h') {
			if (number == 1)
				pictureID = R.drawable.acehearts;
			else if (number == 2)
				pictureID = R.drawable.twohearts;
			else if (number == 3)
				pictureID = R.drawable.threehearts;
			else if (number == 4)
				pictureID = R.drawable.fourhearts;
			else if (number == 5)
				pictureID = R.drawable.fivehearts;
			else if (number == 6)
				pictureID = R.drawable.sixhearts;
			else if (number == 7)
				pictureID = R.drawable.sevenhearts;
			else if (number == 8)
				pictureID = R.drawable.eighthearts;
			else if (number == 9)
				pictureID = R.drawable.ninehearts;
			else if (number == 10)
				pictureID = R.drawable.tenhearts;
			else if (number == 11)
				pictureID = R.drawable.jackhearts;
			else if (number == 12)
				pictureID = R.drawable.queenhearts;
			else if (number == 13)
				pictureID = R.drawable.kinghearts;

		}

	}

	public char getDisplayChar() {
		return displayChar;
	}
}
