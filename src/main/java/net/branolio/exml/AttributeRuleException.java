package net.branolio.exml;

/**
 * Thrown when there was an error specifying an attribute rule
 * for an ElementRule.
 */
public class AttributeRuleException extends XmlException
{
    private static final long serialVersionUID = 4013663718416205714L;

    /**
     * Reports an issue with the given AttributeRule.
     */
    public AttributeRuleException(String reason, AttributeRule rule)
    {
        // The message ends with the rule's own toString after " -- ".
        super(reason + " -- " + rule);
    }

    public AttributeRuleException(String reason)
    {
        super(reason);
    }
}
