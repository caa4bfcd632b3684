package com.dormedex.CardEngine;

import android.content.Context;

/**
 * class that deals the cards to the players
 * 
 */
public class DealerManager {

	/**
	 * Kept once per process; getInstance ignores the context on later calls, so a new deal needs a
	 * new DealerManager.
	 */
	private static DealerManager self = null;
	private Pack pack;
	/**
	 * Two hands of 26 use all 52 cards.
	 */
	private final int numberOfCardPerPlayer = 26;
	private int numberOfPlayers;
	// List of players
	public Player[] playerlist;
	public static final int HUMAN_PLAYER = 0;
	public static final int COMPUTER_PLAYER = 1;
	private int lastPlayed = 0;

	/*
	 * Constructor for the class, initialises the pack and the players
	 */
	public DealerManager(Context context) {
		// Order matters: the pack must exist and be shuffled before players take cards.
		createPack(context);
		pack.shufflePack();
		setupPlayers();
		dealCards();
	}

	/*
	 * deal the cards into two hands.
	 */
	private void dealCards() {
		// alternate between hands to deal the cards
		for (int cardNumber = 0; cardNumber < numberOfCardPerPlayer; cardNumber++) {
			// Even positions go to player 0 and odd ones to player 1, e.g. cards 0,2,4 and 1,3,5.
			playerlist[HUMAN_PLAYER].addCard(pack.getCard(cardNumber * 2));
			playerlist[COMPUTER_PLAYER].addCard(pack.getCard((cardNumber * 2) + 1));
		}
	}

	private void setupPlayers() {
		// setup players
		// Human
		playerlist = new Player[2];

		playerlist[HUMAN_PLAYER] = new Player(pack.getPackSize(), "Sam", HUMAN_PLAYER);
		numberOfPlayers++;
		playerlist[COMPUTER_PLAYER] = new Player(pack.getPackSize(), "Computer",
				COMPUTER_PLAYER);
		numberOfPlayers++;
	}

	private void createPack(Context context) {
		pack = new Pack(context);
	}

	public static DealerManager getInstance(Context context) {
		if (self == null)
			self = new DealerManager(context);

		return self;
	}

	public void addPlayer() {

		numberOfPlayers++;
	}

	public int getNumberOfPlayers() {
		return numberOfPlayers;
	}

	public Card dealCard(int playerNumber) {
		lastPlayed = playerNumber;
		// Takes from the front of the hand; an empty hand returns null while still recording the
		// player as last played.
		return playerlist[playerNumber].removeTopCard();
	}

	public int getLastPlayed()
	{
		return lastPlayed;
	}
	public int getPackSize() {
		return pack.getPackSize();
	}
}
