/*
 * Wraps a DOM Element as a DomNode and keeps the element readable.
 */
package xml

import dom.DomNode

import org.w3c.dom.Element

internal class XmlElementWrapper(val element: Element) : DomNode(element)
