package net.branolio.exml;

/**
 * A node of a document tree.
 */
public interface Node
{
    /**
     * The type of this node: 1 for an element, 5 for a document.
     */
    public short getNodeType();
}
