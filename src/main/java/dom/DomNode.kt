package dom

import org.w3c.dom.Node

/**
 * A node of a parsed XML document (the DOM node wrapper of Compose resources' XML reader,
 * internal there).
 */
internal open class DomNode(val node: Node)
