package com.dormedex.common.xml;

import com.dormedex.common.xml.exception.InvalidPathException;

import java.util.Vector;

/**
 * A tree node with a key, an optional text value and child nodes, read by slash-separated paths.
 */
public class XmlNode {
  private Vector children;
  private XmlNode parent;
  private String key, value;

  /**
   * constructor for the Root. This has no parent
   */
  public XmlNode() {
    key = "";
    children = new Vector();
  }

  /**
   * This creates the root Node and assigns the key within the constructor
   *
   * @param key The key of the root
   */
  public XmlNode(String key) {
    this.key = key;
    children = new Vector();
  }

  public XmlNode(String key, String value) {
    this.key = key;
    this.value = value;
    children = new Vector();
  }

  /**
   * Public Constructor which also sets the parent Node
   *
   * @param parent
   * @param key
   */
  public XmlNode(XmlNode parent, String key) {
    this.key = key;
    this.parent = parent;
    children = new Vector();
  }

  public XmlNode(XmlNode parent, String key, String value) {
    this.key = key;
    this.parent = parent;
    this.value = value;
    children = new Vector();
  }

  /**
   * NOTE PARENT needs to be set : child.setParent(parent)
   *
   * @param child
   */
  public void add(Object child) {
    // Accepts any Object, but path lookups cast children to XmlNode.
    children.add(child);
  }

  private String[] splitElements(String path) {
    // Paths have at most 20 segments; a deeper path throws ArrayIndexOutOfBoundsException.
    String[] elements = new String[20];
    int previousIndex = 0;
    int forwardSlashIndex = path.indexOf('/');
    int elementCounter = 0;

    while(forwardSlashIndex != -1) {
      elements[elementCounter] = path
          .substring(previousIndex, forwardSlashIndex);
      previousIndex = forwardSlashIndex + 1;
      forwardSlashIndex = path.indexOf('/', previousIndex);
      elementCounter++;
    }

    /* this handles the rightmost element that does not have a '/' trailing it */
    if(previousIndex != path.length()) {
      elements[elementCounter] = path
          .substring(previousIndex, path.length());
      elementCounter++;
    }

    String[] result = new String[elementCounter];
    System.arraycopy(elements, 0, result, 0, elementCounter);

    return result;
  }

  /**
   * Example: ["a","b","c"] from 1 gives "b/c/", which splitElements reads back as ["b","c"].
   */
  private String elementsToPath(String[] elements, int fromIndex) {
    String res = "";
    for(int i = fromIndex; i < elements.length; i++) {
      res += elements[i] + "/";
    }
    return res;
  }

  public Vector getNodesFromPath(String path, Vector results)
      throws InvalidPathException {
    int pathIndex = 0;

    String[] elements = splitElements(path);

    int numberOfChildren = getChildren().size();

    XmlNode child;
    for(int i = 0; i < numberOfChildren; i++) {
      child = (XmlNode) children.elementAt(i);

      // Every matching child is followed, so repeated keys add several results in document order.
      if(child.getKey().equals(elements[pathIndex])) {
        if(pathIndex == elements.length - 1) {
          if(child.getValue() == null) {
            // Leaf matches add their text and container matches add the node itself.
            results.add(child);
          } else {
            results.add(child.getValue());
          }

        } else {
          // A branch that lacks the rest of the path throws; the later siblings are still
          // searched, and an empty results vector throws below.
          try {
            child.getNodesFromPath(elementsToPath(elements, 1), results);
          } catch(InvalidPathException e) {
          }
        }
      }

    }
    if(results.isEmpty()) {
      throw new InvalidPathException("requested element " + elements[pathIndex] + " not present in tree");
    }
    return results;
  }

  /**
   * Returns null when the path is missing or the first result is a node without a value.
   */
  public String getString(String path) {
    String value = null;
    Vector results;
    try {
      results = new Vector();
      value = getNodesFromPath(path, results).elementAt(0).toString();
    } catch(InvalidPathException e) {
    }
    return value;
  }
  
  
  
  public int getInteger(String path) throws NumberFormatException{
    // Returns -1 when the path is missing or has no value; bad text throws NumberFormatException.
    int result = -1;

    Vector results;
    try {
      results = new Vector();
      String value = getNodesFromPath(path, results).elementAt(0).toString();
      if(value != null){
      result = Integer.parseInt(value);
      }
    } catch(InvalidPathException e) {
    }
    return result;
  }
  
  public long getLong(String path) throws NumberFormatException{
	    // Follows getInteger with a long result and -1 on a missing path.
	    long result = -1;

	    Vector results;
	    try {
	      results = new Vector();
	      String value = getNodesFromPath(path, results).elementAt(0).toString();
	      if(value != null){
	      result = Long.parseLong(value);
	      }
	    } catch(InvalidPathException e) {
	    }
	    return result;
	  }

  /**
   * Returns null when the path is missing.
   */
  public Object[] getArray(String path) throws NumberFormatException {

    Vector results;
    Object[] os = null;

    try {
      results = new Vector();
      os = getNodesFromPath(path, results).toArray();
    } catch(InvalidPathException e) {
    }
    return os;
  }

  /**
   * Gets an OrderedHashTable at the requested path The Vector at the path
   * should be in the following format
   *
   * <pre>
   *
   * &lt;key&gt;
   *   &lt;name>KeyName&lt;/name&gt;
   *   &lt;value&gt;KeyValue&lt;/value&gt;
   * &lt;/key&gt;
   * ...
   * ...
   * ...
   *
   * <pre>
   * @param path the requested path as <code> dir1/dir2 </code>
   * @return OrderedHashTable
   * @throws InvalidPathException
   */
  public OrderedHashtable getOrderedHashtable(String path) throws
      InvalidPathException  {

    Vector results = new Vector();
    results = getNodesFromPath(path, results);

    XmlNode currentChild;

    /*
     * Tests if the XmlNode and its children match the required format
     */
    if(!(results.elementAt(0) instanceof XmlNode)) {
      throw new InvalidPathException(
          "Path requested can't be placed into an OrderedHashtable"
          );
    }

    Vector directChildren = ( (XmlNode) results.elementAt(0)).getChildren();

    // Only the first entry's child count is checked; later entries with fewer than two children
    // throw ArrayIndexOutOfBoundsException below.
    if( ( (XmlNode) directChildren.elementAt(0)).getChildren().size() != 2) {
      throw new InvalidPathException(
          "Path requested can't be placed into an OrderedHashtable"
          );
    }

    int sizeOfOrderedTable = directChildren.size();

    OrderedHashtable result = new OrderedHashtable(sizeOfOrderedTable);

    String currentKey; // can be "key" or "name"
    String currentValue; // can be "value" or "name's" value
    Vector keyValueChildren;
    for(int i = 0; i < sizeOfOrderedTable; i++) {
      currentChild = (XmlNode) directChildren.elementAt(i);
      keyValueChildren = currentChild.getChildren();
      // The first child of each entry is the key and the second is the value, whatever their
      // names.
      currentKey = ( (XmlNode) keyValueChildren.elementAt(0)).getValue();
      currentValue = ( (XmlNode) keyValueChildren.elementAt(1)).getValue();
      System.out.println(currentKey + ":" + currentValue);
      result.put(currentKey, currentValue);
    }

    return result;
  }

  @Override
  public String toString() {
    // Nodes without a value give null, so results from getNodesFromPath may return null from
    // toString.
    return value;
  }

  public static void main(String[] args) {

  }

  public XmlNode getParent() {
    return parent;
  }

  public void setParent(XmlNode parent) {
    this.parent = parent;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public Vector getChildren() {
    return children;
  }

  public void setChildren(Vector children) {
    this.children = children;
  }
}
