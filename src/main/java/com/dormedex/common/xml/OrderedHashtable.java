package com.dormedex.common.xml;

import java.util.LinkedHashMap;

/**
 * Maps keys to values and keeps the keys in the order they were put.
 */
public class OrderedHashtable
    extends LinkedHashMap<String, String> {

  /**
   * The size is only the initial capacity; the map still grows past it.
   */
  public OrderedHashtable(int size) {
    super(size);
  }
}
