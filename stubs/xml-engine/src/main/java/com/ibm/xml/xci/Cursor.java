// Stand-in for the XML engine's cursor: a current item inside a context sequence (see adapters.dom.DOMCursor).
package com.ibm.xml.xci;

import java.util.Map;

import org.apache.xerces.xs.XSTypeDefinition;

/**
 * A cursor is positioned on one item of its context sequence. Item kinds are the DOM node type
 * codes (1 element, 2 attribute, 3 text, 9 document); an atomic value has kind 0.
 */
public interface Cursor {

	enum Profile { RANDOM_ACCESS, RANDOM_UPDATE }

	/** Where an added node goes, relative to the current item. */
	enum Area { FIRST_CHILD, LAST_CHILD, FOLLOWING_SIBLING, PRECEDING_SIBLING }

	Profile RANDOM_ACCESS = Profile.RANDOM_ACCESS;
	Profile RANDOM_UPDATE = Profile.RANDOM_UPDATE;

	Cursor fork(boolean copyContext);

	Cursor fork(Profile profile, boolean copyContext);

	Profile profile();

	CursorFactory factory();

	long contextSize();

	/** The 1-based position of the current item in its context. */
	long contextPosition();

	short itemKind();

	/** Moves to the first child passing the test (null: any child); the context becomes those children. */
	boolean toChildren(NodeTest test);

	boolean toAttributes(NodeTest test);

	boolean toNext();

	boolean toPrevious();

	/** Moves to the parent, the owner element for an attribute. */
	boolean toParent();

	/** Narrows the context to the current item alone. */
	boolean toSelf();

	VolatileCData itemName();

	VolatileCData itemStringValue();

	ExtendedNamespaceContext itemNamespaceContext();

	void addText(Area area, CData text);

	void addElement(Area area, CData name, XSTypeDefinition type);

	void addAttribute(CData name, CData value);

	void setItemValue(CData value);

	void removeAttribute(VolatileCData name);

	/** Serializes the items from the current one to the end of the context. */
	VolatileCData serialize(Map<String, Object> options);

	void release();
}
