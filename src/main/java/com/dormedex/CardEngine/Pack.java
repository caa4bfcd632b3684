package com.dormedex.CardEngine;

import android.content.Context;
import android.util.Log;

import com.dormedex.config.Config;

import java.util.Date;
import java.util.Random;

/**
 * Manages the construction of a pack of cards.
 * 
 * 
 */
public class Pack {

	// the contents of the cards in the pack
	private static Card[] pack;
	// number of cards in a pack
	private static int packSize = 52;
	Context context;
	/**
	 * Simple constructor
	 */
	public Pack(Context context) {
		this.context = context;
		// initialise the pack
		initialisePack();
	}

	public int getPackSize() {
		return packSize;
	}

	/*
	 * private method that sets up the 52 cards in a pack
	 */
	private void initialisePack() {

		//array of cars numbers 1<->52

		pack = new Card[packSize];


				// setup spades
				for (int n = 0; n < 13; n++)
					{
						// Serial and picture arguments equal the pack position 0 to 51; the
						// picture is then replaced from suit and number.
						pack[n] = new Card('s', n+1, n, n);
					}

				// setup clubs
				for (int n = 0; n < 13; n++)
				{
					pack[n+13] = new Card('c', n+1, n+13, n+13);
				}

				
				for (int n = 0; n < 13; n++)
				{
					pack[n+26] = new Card('d', n+1, n+26, n+26);
				}
				
				
				for (int n = 0; n < 13; n++)
				{
					pack[n+39] = new Card('h', n+1, n+39, n+39);
				}
				
				

	}

	public Card getCard(int cardPosition) {
		return pack[cardPosition];

	}

	/**
	 * Shuffles the cars into random order
	 */
	public void shufflePack() {
		// new random seed
		Random rand = new Random();
		rand.setSeed(new Date().getTime());
		boolean snapFound = false;

		// repeat the shuffle until the pack is accepted
		while (!snapFound) {
			// Each pass takes a random card and moves it to the front, shifting the cards before
			// it down by one.
			for (int k = 0; k < 50; k++) { //shuffle all the cards many times						
				int shufflePosition = rand.nextInt(packSize); //get a shuffle position
				Card shuffleCard = pack[shufflePosition]; //retrieve card
				//move other cards up the list
				System.arraycopy(pack,0,pack,1,shufflePosition);
				// Source and destination match, so this copy changes nothing.
				System.arraycopy(pack,shufflePosition,pack,shufflePosition,packSize-shufflePosition);
				pack[0] = shuffleCard;
			}
			
			// if it's snap the pack needs at least two neighbouring cards with the same number
			if (Config.getGameType() == Config.GameType.SNAP) {
				// Accepted only when two neighbours share a number; otherwise the whole shuffle
				// repeats with the same Random.
				for (int n = 0; n < packSize - 1; n++){
					if (pack[n].getNumber() == pack[n + 1].getNumber()){
						snapFound = true;
					}
				}
			} else
				snapFound = true;
		}
	}

	/*
	 * method to print the pack to the screen
	 */
	@Override
	public String toString() {
		String packString = "";
		for (int j = 0; j < packSize; j++) {

			// Guards only the log line; a null entry still throws on the following line.
			if (pack[j] != null)
			{
				Log.e("Pack","pack "+ j + " = "  +pack[j].getName());
			}			
			// Leaves a trailing ", " after the last name.
			packString = packString + pack[j].getName() + ", ";
		}

		return packString;
	}
}
