package net.branolio.exml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Top-level document class
 */
public class Document implements Node
{
    private List children;

    // document node type
    public short getNodeType()
    { return 5; }

    public List getChildNodes()
    { return children; }

    /**
     * Get the root, document element, or null if none.
     */
    public Element getRootElement()
    {
        // The list is created on the first appendChild, so a new document has no children and no
        // root.
        if (children == null)
            return null;

        for (Iterator iter = children.iterator(); iter.hasNext(); )
        {
            Node node = (Node) iter.next();
            // element node type
            if (node.getNodeType() == 1)
                return (Element) node;
        }

        return null;
    }

    /**
     * Add a child to the document. There can only be one root
     * element.
     */
    public void appendChild(Node child)
    {
        // Only element nodes (type 1) are limited to one. Other node types may be added any number
        // of times.
        if (child.getNodeType() == 1
            &&
            getRootElement() != null)
            throw new ElementException("Attempt to add another root element");

        if (children == null)
            children = new ArrayList();

        children.add(child);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer(64);

        // The XML declaration is always written, even for an empty document.
        sb.append("<?xml version='1.0'?>\r\n");

        if (children != null)
        {
            for (Iterator iter = children.iterator(); iter.hasNext(); )
                sb.append(iter.next().toString());
        }

        return sb.toString();
    }
}
