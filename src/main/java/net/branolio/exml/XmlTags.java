/*
 * Keeps the keywords used when printing DTD declarations, and ElementRule begins its element and
 * attribute-list declarations with the first two.
 */
package net.branolio.exml;

/**
 * Keywords written when printing a DTD.
 */
public interface XmlTags
{
    public static final String ELEMENT_BEGIN = "<!ELEMENT";
    public static final String ATTLIST_BEGIN = "<!ATTLIST";
    public static final String REQUIRED_BEGIN = "#REQUIRED";
    public static final String IMPLIED_BEGIN = "#IMPLIED";
    public static final String FIXED_BEGIN = "#FIXED";
}
