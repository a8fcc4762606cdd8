package net.branolio.exml;

import java.util.List;

/**
 * An element a with a qualified name: namespace, prefix and local
 * name.
 */
public class ElementNS extends Element
{
    /**
     * Namespace URI for this element.
     */
    private String namespaceURI;

    /**
     * The prefix used for this element when it was serialized.
     */
    private String prefix;

    /**
     * The local name for this element, that is, without the
     * prefix, if any.
     */
    private String localName;

    public ElementNS(Namespace ns, List attributes, boolean defaults)
    {
        // The element keeps the fully-qualified name
        super(ns.getName(), attributes, defaults);

        // The parts are copied from the namespace at construction, so later changes must go
        // through setNamespace.
        namespaceURI = ns.getNamespaceURI();
        prefix = ns.getPrefix();
        localName = ns.getLocalName();
    }

    public void setNamespace(Namespace ns)
    {
        // The inherited name is updated too, so getName stays consistent with prefix and local
        // name.
        setName(ns.getName());
        namespaceURI = ns.getNamespaceURI();
        prefix = ns.getPrefix();
        localName = ns.getLocalName();
    }

    public String getNamespaceURI()
    {
        return namespaceURI;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public String getLocalName()
    {
        return localName;
    }
}
