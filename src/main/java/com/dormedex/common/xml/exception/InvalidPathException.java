package com.dormedex.common.xml.exception;

/**
 * Thrown when a path does not lead to the requested kind of element in an XmlNode tree.
 */
public class InvalidPathException
    extends Exception {

  /**
   * This is a checked exception, so callers of getOrderedHashtable must catch or declare it.
   */
  public InvalidPathException(String message) {
    super(message);
  }
}
