/*
 * Tests XmlNode's path getters on a tree that NameValueXmlHandler builds from one fixed document,
 * parsed afresh before each test; paths begin with the root element's name.
 */
package com.dormedex.common.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dormedex.common.xml.exception.InvalidPathException;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

public class XmlNodeTest {

	/**
	 * best holds a value past the int range, so only getLong can read it; the first round has no
	 * best, and the lookup must go on to find 7 in the second.
	 */
	private static final String DOCUMENT = "<?xml version=\"1.0\"?><game><name>SlapJack</name><empty/><snaps>12</snaps>"
			+ "<best>9876543210</best><scores><score>3</score><score>5</score></scores>"
			+ "<round><snaps>1</snaps></round><round><best>7</best></round><settings>"
			+ "<entry><name>timing</name><value>1500</value></entry>"
			+ "<entry><name>sound</name><value>on</value></entry></settings></game>";

	private XmlNode root;

	@Before
	public void parse() throws Exception {
		root = new XmlNode();
		SAXParserFactory.newInstance().newSAXParser()
				.parse(new ByteArrayInputStream(DOCUMENT.getBytes(StandardCharsets.UTF_8)), new NameValueXmlHandler(root));
	}

	@Test
	public void pathsReadValuesAndRepeatedElementsInOrder() {
		assertEquals("SlapJack", root.getString("game/name"));
		assertEquals(12, root.getInteger("game/snaps"));
		assertEquals(9876543210L, root.getLong("game/best"));
		assertArrayEquals(new Object[] {"3", "5"}, root.getArray("game/scores/score"));
		assertEquals("7", root.getString("game/round/best"));
	}

	@Test
	public void aMissingPathGivesNullOrMinusOne() {
		// A wrong first step, as in missing/best, fails the same way as a wrong last one.
		assertNull(root.getString("game/missing"));
		assertEquals(-1, root.getInteger("game/missing"));
		assertEquals(-1, root.getLong("missing/best"));
		assertNull(root.getArray("game/scores/missing"));
	}

	@Test
	public void nameValueEntriesMakeAnOrderedTableAndOtherPathsDoNot() throws Exception {
		OrderedHashtable table = root.getOrderedHashtable("game/settings");
		assertEquals(List.of("timing", "sound"), new ArrayList<String>(table.keySet()));
		assertEquals("1500", table.get("timing"));
		assertEquals("on", table.get("sound"));
		// Only an element made of entry children with name and value gives a table; a text
		// element, a list of score elements and a missing path each throw.
		for (String path : new String[] {"game/name", "game/scores", "game/missing"}) {
			try {
				root.getOrderedHashtable(path);
				fail(path);
			} catch (InvalidPathException expected) {
			}
		}
	}
}
