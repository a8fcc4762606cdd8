package net.branolio.exml;

/**
 * An exception singaling attempt to do something invalid with
 * an element, such as adding a second root element to a document.
 */
public class ElementException extends RuntimeException
{
    private static final long serialVersionUID = -2800027552006941201L;

    /**
     * Reports an issue with an element.
     */
    public ElementException(String reason)
    {
        // This is unchecked, so callers such as Document.appendChild declare no throws clause.
        super(reason);
    }
}
