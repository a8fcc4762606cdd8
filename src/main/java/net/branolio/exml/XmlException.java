package net.branolio.exml;

/**
 * Base of the checked exceptions of this library.
 */
public class XmlException extends Exception
{
    private static final long serialVersionUID = 6316412487651853212L;

    /**
     * Reports an issue with the given reason.
     */
    public XmlException(String reason)
    {
        super(reason);
    }
}
