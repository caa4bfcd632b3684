/*
 * Unit tests for the card engine: a Card's ownership and drawable, a Pack's cards through a
 * shuffle, how DealerManager splits and hands out the pack, and a Player's card limit and removal.
 */
package com.dormedex.CardEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dormedex.slapjack.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

public class CardEngineTest {

	@Test
	public void aCardIsClaimedOnceReleasedAndPassedOn() {
		Card card = new Card('h', 9, 0, 0);
		assertEquals("h 9", card.getName());
		assertFalse(card.getOwned());
		// Claiming succeeds only while the card is unowned, so the Computer's claim is refused and
		// Sam stays owner.
		assertTrue(card.getMe("Sam"));
		assertFalse(card.getMe("Computer"));
		assertEquals("Sam", card.getOwner());
		assertTrue(card.releaseMe());
		assertTrue(card.getMe("Computer"));
		assertEquals("Computer", card.getOwner());
		// Unlike getMe, passMe hands the card over while it is still owned.
		card.passMe("Sam");
		assertEquals("Sam", card.getOwner());
	}

	@Test
	public void eachSuitAndNumberHasItsOwnDrawable() {
		Set<Integer> pictures = new HashSet<Integer>();
		for (char suit : "scdh".toCharArray()) {
			for (int number = 1; number <= 13; number++) {
				pictures.add(new Card(suit, number, 0, 0).getPictureID());
			}
		}
		// Four suits by thirteen numbers must give 52 different ids, none of them 0; a smaller set
		// means two cards share a drawable.
		assertEquals(52, pictures.size());
		assertFalse(pictures.contains(0));
		assertEquals(R.drawable.jackhearts, new Card('h', 11, 0, 0).getPictureID());
		assertEquals(R.drawable.acespades, new Card('s', 1, 0, 0).getPictureID());
		// Anything else keeps the picture it was given.
		assertEquals(42, new Card('x', 11, 0, 42).getPictureID());
		assertEquals(42, new Card('h', 14, 0, 42).getPictureID());
	}

	/**
	 * A duplicated or lost card shows up as a set smaller than 52.
	 */
	private static Set<String> names(Pack pack) {
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < pack.getPackSize(); i++) {
			names.add(pack.getCard(i).getName());
		}
		return names;
	}

	@Test
	public void aPackKeepsItsFiftyTwoCardsThroughAShuffle() {
		Pack pack = new Pack(null);
		assertEquals(52, names(pack).size());
		pack.shufflePack();
		assertEquals(52, names(pack).size());
	}

	@Test
	public void theDealerDealsAlternatelyAndTakesFromTheTop() {
		DealerManager dealer = new DealerManager(null);
		Pack pack = ReflectionHelpers.getField(dealer, "pack");
		assertEquals(26, dealer.playerlist[0].getNumberOfCards());
		assertEquals(26, dealer.playerlist[1].getNumberOfCards());
		for (int i = 0; i < 26; i++) {
			// Card 2i went to the human and 2i+1 to the computer, so each dealCard gives that
			// hand's top card in pack order.
			assertSame(pack.getCard(2 * i), dealer.dealCard(DealerManager.HUMAN_PLAYER));
			assertSame(pack.getCard(2 * i + 1), dealer.dealCard(DealerManager.COMPUTER_PLAYER));
		}
		assertNull(dealer.dealCard(DealerManager.HUMAN_PLAYER));
		assertEquals(0, dealer.playerlist[0].getNumberOfCards());
	}

	@Test
	public void aPlayerHoldsUpToItsLimitAndRemovesOnlyItsOwnCards() {
		// With these arguments the player holds one card at most, so the second addCard is
		// refused.
		Player player = new Player(1, "Sam", DealerManager.HUMAN_PLAYER);
		Card held = new Card('s', 11, 0, 0);
		assertTrue(player.addCard(held));
		assertFalse(player.addCard(new Card('c', 11, 1, 0)));
		// A new card with the same suit and number is not the held card, so nothing is removed.
		assertFalse(player.removeCard(new Card('s', 11, 0, 0)));
		assertEquals(1, player.getNumberOfCards());
		assertTrue(player.removeCard(held));
		assertEquals(0, player.getNumberOfCards());
		assertNull(player.removeTopCard());
	}
}
