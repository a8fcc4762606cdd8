package net.branolio.exml;

import java.util.Iterator;
import java.util.List;

/**
 * An element with its attributes.
 */
public class Element implements Node
{
    private String name;

    /**
     * The attributes of this element, or null if none.
     */
    private List attributes;

    /**
     * Whether the attributes include defaults, as given at
     * construction.
     */
    private boolean defaults;

    public Element(String name, List attributes, boolean defaults)
    {
        this.name = name;
        this.attributes = attributes;
        this.defaults = defaults;
    }

    // element node type
    public short getNodeType()
    { return 1; }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer(64);
        sb.append('<').append(name);

        if (attributes != null)
        {
            for (Iterator iter = attributes.iterator(); iter.hasNext(); )
                sb.append(' ').append(iter.next());
        }

        sb.append("/>");
        return sb.toString();
    }
}
