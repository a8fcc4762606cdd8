package net.branolio.exml;

/**
 * Value types an attribute can be declared with in a DTD.
 */
public interface AttributeValueType
{
    /**
     * These must stay distinct compile-time constants, since valueTypeToString uses them as switch
     * case labels.
     */
    public static final int CDATA = 0;
    public static final int NMTOKEN = 1;
    public static final int NMTOKENS = 2;
    public static final int ENTITY = 3;
    public static final int ENTITIES = 4;
    public static final int ID = 5;
    public static final int IDREF = 6;
    public static final int IDREFS = 7;
    public static final int NOTATION = 8;
    public static final int NAME_GROUP = 9;
}
