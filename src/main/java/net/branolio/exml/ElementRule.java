package net.branolio.exml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The rules of an element in a DTD: its content model and the
 * rules of its attributes.
 */
public class ElementRule
{
    /**
     * The content model as a DTD writes it, such as EMPTY, ANY,
     * (#PCDATA) or (to, body).
     */
    private String contentModel;

    /**
     * The attribute rules, in the order added.
     */
    private List attributeRules;

    public ElementRule(String contentModel)
    {
        this.contentModel = contentModel;
        attributeRules = new ArrayList();
    }

    /**
     * Add the rule of one of this element's attributes.
     */
    public void addAttributeRule(AttributeRule rule)
    {
        attributeRules.add(rule);
    }

    /**
     * The element declaration for the given element name.
     */
    public String elementString(String name)
    {
        return XmlTags.ELEMENT_BEGIN + " " + name + " " + contentModel + ">";
    }

    /**
     * The attribute list declaration for the given element name, or
     * the empty string if there are no attribute rules.
     */
    public String attlistString(String name)
    {
        if (attributeRules.isEmpty())
            return "";

        StringBuffer sb = new StringBuffer(32 * attributeRules.size());
        sb.append(XmlTags.ATTLIST_BEGIN).append(' ').append(name);
        for (Iterator iter = attributeRules.iterator(); iter.hasNext(); )
            sb.append("\n    ").append(iter.next());
        sb.append(">\n");
        return sb.toString();
    }
}
