package com.dormedex.common.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that turns elements into an XmlNode tree, giving text-holding elements a value node.
 */
public class NameValueXmlHandler
    extends DefaultHandler {

  private final static int START_ELEMENT = 1;
  private final static int END_ELEMENT = 2;
  private final static int CHARACTERS = 3;

  private XmlNode activeNode;

  private int previousHandle = -1;
  /**
   * An element's node is made only on the next event, because text decides whether it becomes a
   * value node.
   */
  private String currentElementName;

  public NameValueXmlHandler(XmlNode rootNode) {
    activeNode = rootNode;

  }

  @Override
  public void startElement(String uri, String localName, String name,
                           Attributes attributes) throws SAXException {

    XmlNode childNode;
    switch(previousHandle) {
      case START_ELEMENT:
        // A start right after a start makes the pending element a container node and steps into
        // it.
        childNode = new XmlNode(activeNode, currentElementName);
        activeNode.add(childNode);
        activeNode = childNode;
        break;
    }

    // Uses the qualified name when the parser gives no local name.
    currentElementName = (localName.length() == 0)
        ? name : localName;

    previousHandle = START_ELEMENT;

  }

  @Override
  public void endElement(String uri, String localName, String name)
      throws SAXException {
    switch(previousHandle) {
      // An end right after its start is an empty element: it is added, and the active node stays.
      case START_ELEMENT:
        activeNode.add(new XmlNode(activeNode, currentElementName));
        break;

      case END_ELEMENT:
        // The root has no parent, so the active node never goes above it.
        if(activeNode.getParent() != null) {
          activeNode = activeNode.getParent();
        }
        break;

      case CHARACTERS:
        /*
         * EndElement after characters signals the end of current node
         */
        if(activeNode.getParent() != null) {
          activeNode = activeNode.getParent();
        }
        break;
    }
    previousHandle = END_ELEMENT;
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {

    String value = new String(ch, start, length);
    XmlNode childNode;

    switch(previousHandle) {
      // Creates the pending element as a leaf holding this text and makes it active.
      case START_ELEMENT: // now has em value (terminal)
        childNode = new XmlNode(activeNode, currentElementName, value);
        activeNode.add(childNode);
        activeNode = childNode;
        break;
      case END_ELEMENT:
        // Text after a closing tag lies between elements and belongs to no value.
        return;
      // Text can arrive in several chunks; this joins them on the active node.
      case CHARACTERS:
        // append further text to the current node's value
        String prevValue = activeNode.getValue();
        activeNode.setValue(prevValue + value);
    }
    previousHandle = CHARACTERS;
  }

}
