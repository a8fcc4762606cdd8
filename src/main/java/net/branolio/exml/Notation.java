package net.branolio.exml;

/**
 * A notation declared in a DTD.
 */
public class Notation
{
    /**
     * The system identifier of this notation.
     */
    private String systemId;

    public Notation(String systemId)
    {
        this.systemId = systemId;
    }

    /**
     * The system identifier of this notation.
     */
    public String getSystemId()
    {
        return systemId;
    }
}
