package net.branolio.exml;

/**
 * A qualified name: namespace URI, prefix and local name.
 */
public class Namespace
{
    private String namespaceURI;

    private String prefix;

    private String localName;

    public Namespace(String namespaceURI, String prefix, String localName)
    {
        this.namespaceURI = namespaceURI;
        this.prefix = prefix;
        this.localName = localName;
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

    /**
     * The qualified name, prefix:localName, or the local name alone
     * when there is no prefix.
     */
    public String getName()
    {
        if (prefix == null || prefix.length() == 0)
            return localName;
        else
            return prefix + ":" + localName;
    }
}
