package com.dormedex.CardEngine;

import java.util.ArrayList;

/**
 * a class that represents the actions of a player.
 * 
 * 
 */
public class Player {

	private String name;
	private final ArrayList<Card> hand;
	// the max number of cards a player can hold
	private final int cardLimit;
	/**
	 * Kept alongside hand.size() and updated on each add and remove, so both must change together.
	 */
	private int numberOfCards;
	private int playerNumber;
	/*
	 * Constructor for a player
	 * 
	 * @param cardLimit the maximum miumber a player can hold
	 * 
	 * @param name player's name
	 * 
	 * @param playerNumber the player's number
	 */
	public Player(int cardLimit, String name, int playerNumber) {
		this.name = name;
		this.cardLimit = cardLimit;
		this.playerNumber = playerNumber;
		hand = new ArrayList<Card>();
	}

	/**
	 * returns the number of cars in a players hand
	 * 
	 * @return number of cards in the player's hand
	 */
	public int getNumberOfCards() {
		return numberOfCards;
	}

	/*
	 * add a card to a player's hand
	 * 
	 * @newCard a new card for the player to hold
	 * 
	 * @return true if added, false if not
	 */
	public boolean addCard(Card newCard) {
		// Refuses the card once the hand reaches cardLimit; the dealer passes the pack size, 52.
		if (hand.size() != cardLimit) {
			hand.add(newCard);
			numberOfCards++;
			return true;
		} else
			return false;
	}

	/*
	 * remove a car from the hand
	 * 
	 * @param newCard the card that is being retuired
	 * 
	 * @return tru if a card was removed. false if not
	 */
	public boolean removeCard(Card newCard) {
		if (hand.contains(newCard)) {
			// Removes the first equal card only.
			hand.remove(newCard);
			numberOfCards--;
			return true;
		} else
			return false;
	}

	/*
	 * remove the top card from the hand
	 * 
	 * @return the removed card, or null if the hand is empty
	 */
	public Card removeTopCard() {
		if (hand.size() > 0) {
			numberOfCards--;
			// Index 0 is the top; cards added by addCard go to the back.
			return hand.remove(0);
		} else
			return null;
	}

	/*
	 * set a player's name
	 * 
	 * @param name the new name if the player
	 */
	public void setName(String name) {
		this.name = name;
	}

	/*
	 * retrieve a player's name
	 * 
	 * @return player's name
	 */
	public String getName() {
		return name;
	}

	/*
	 * set a player's number
	 * 
	 * @param playerNumber the new number
	 */
	public void setPlayerNumber(int playerNumber) {
		this.playerNumber = playerNumber;

	}
	
	/**
	 * find the player's number
	 * 
	 * @return the player's number
	 */
	public int getPlayerNumber()
	{
		return playerNumber;
	}
}
