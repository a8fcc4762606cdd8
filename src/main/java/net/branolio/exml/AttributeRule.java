package net.branolio.exml;

import java.util.Collection;
import java.util.Iterator;

/**
 * A representation of the rules for a particular attribute in a DTD.
 */
public class AttributeRule
{
    /**
     * Name of this rule; mostly for reporting purposes.
     */
    private String name;

    /**
     * Attribute value type
     */
    private int valueType;

    /**
     * Whether the attribute is required or optional
     */
    private boolean required;

    /**
     * Whether the attribute is fixed to a certain value
     */
    private boolean fixed;

    /**
     * If it has a default, or fixed, this is it.
     */
    private String value;

    /**
     * The enumeration of possible values for NOTATION and
     * Name Group value types.
     */
    private Collection enumeration;

    /**
     * Creates an attribute rule of the given value type. This
     * rule is assumed to be an ordinary, optional attribute.
     *
     * @param type attribute value type
     */
    public AttributeRule(int type)
    {
        // The cast picks the Collection constructor; a bare null would match both two-argument
        // constructors.
        this(type, (Collection) null);
    }

    /**
     * Create an attribute rule for the given name and type.
     */
    public AttributeRule(int type, String name)
    {
        // The name is set after delegating, because that constructor leaves it null.
        this(type, (Collection) null);
        setName(name);
    }

    /**
     * Creates an attribute rule with an enumeration of valid
     * values: either a NOTATION or name group type.
     * @param type the enumeration value type; NAME_GROUP or NOTATION
     * @param enumeration the possible values which this attribute can
     * assume.
     */
    public AttributeRule(int type, Collection enumeration)
    {
        valueType = type;
        this.enumeration = enumeration;
        fixed = false;
        required = false;
        value = null;
    }

    /**
     * Sets the name for this rule to match.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Returns the name of the attribute this rule matches against.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Does this rule match against this attribute's name
     */
    public boolean matches(Attribute attr)
    {
        // A name must have been set. Rules built with only a type have a null name.
        return name.equals(attr.getName());
    }

    /**
     * Whether the attribute is fixed to a certain value
     */
    public boolean isFixed()
    {
        return fixed;
    }

    /**
     * Whether the attribute is required
     */
    public boolean isRequired()
    {
        return required;
    }

    /**
     * Whether the attribute is defaulted or not.
     */
    public boolean isDefault()
    {
        if (value != null)
            return true;
        else
            return false;
    }

    /**
     * Gets the fixed or default value, or null if there is none.
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Specify the fixed value; will be disallowed if it is not
     * part of the enumeration of a NOTATION or name group type.
     *
     * @param newValue new fixed value
     */
    public void setFixed(String newValue)
    throws AttributeRuleException
    {
        // The enumeration is consulted only for NAME_GROUP and NOTATION, and must be non-null for
        // them. Other types accept any fixed value.
        if ((valueType == AttributeValueType.NAME_GROUP
             ||
             valueType == AttributeValueType.NOTATION)
            &&
            (!enumeration.contains(newValue)))
            throw new AttributeRuleException("FIXED value not in enumeration "
                                             + newValue, this);
        // The fixed value also serves as the value reported by getValue and isDefault.
        value = newValue;
        fixed = true;
    }

    /**
     * Sets the requires flag, can be called after specifying the
     * value
     */
    public void setRequired()
    {
        required = true;
    }

    /**
     * The default value for the attribute if not specified, can be
     * called after creating the rule itself with the presets
     */
    public void setDefault(String newValue)
    {
        // Unlike setFixed, this does not check the value against the enumeration or change the
        // fixed flag.
        value = newValue;
    }

    /**
     * Is value one of the allowed values for this attribute for this rule.
     */
    public boolean allowedValue(String value)
    {
        // A fixed value overrides the enumeration: only that exact string is allowed.
        if (fixed)
            return this.value.equals(value);
        else if (valueType == AttributeValueType.NAME_GROUP
                 ||
                 valueType == AttributeValueType.NOTATION)
            return enumeration.contains(value);
        else
            return true;
    }

    /**
     * We get an integer quickly while parsing and map it to a
     * string quickly while printing. There is the opportunity for
     * catching errors if we don't do a valueOf kind of implementation
     * here.
     * @param forType return a string for this AttributeValueType
     */
    public static String valueTypeToString(int forType)
    {
        // Unknown codes yield descriptive text rather than an exception.
        switch (forType)
        {
            case AttributeValueType.CDATA : return "CDATA";
            case AttributeValueType.NMTOKEN : return "NMTOKEN";
            case AttributeValueType.NMTOKENS : return "NMTOKENS";
            case AttributeValueType.ENTITY : return "ENTITY";
            case AttributeValueType.ENTITIES : return "ENTITIES";
            case AttributeValueType.ID : return "ID";
            case AttributeValueType.IDREF : return "IDREF";
            case AttributeValueType.IDREFS : return "IDREFS";
            case AttributeValueType.NOTATION : return "NOTATION";
            case AttributeValueType.NAME_GROUP : return "name group";
            default: return "unknown type " + forType;
        }
    }

    /**
     * Take a collection and print it out using the separator <code>|</code>
     * that's used
     */
    public static String collectionToString(Collection enumeration)
    {
        Iterator names = enumeration.iterator();
        // This reserves about 16 characters per entry, e.g. 3 names gives 48.
        StringBuffer sb = new StringBuffer(16 * enumeration.size());
        sb.append("(");
        while (names.hasNext())
        {
            sb.append(names.next());
            // The separator goes only between entries, so an empty collection prints "()".
            if (names.hasNext())
                sb.append(" | ");
        }
        sb.append(")");
        return sb.toString();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(getName()).append(' ');

        if (valueType == AttributeValueType.NAME_GROUP)
            sb.append(collectionToString(enumeration));
        else if (valueType == AttributeValueType.NOTATION)
            sb.append("NOTATION ").append(collectionToString(enumeration));
        else
            sb.append(valueTypeToString(valueType));

        // REQUIRED wins. IMPLIED is printed only when there is neither REQUIRED nor a value, and a
        // fixed value prints FIXED and then the quoted value.
        if (required)
            sb.append(' ').append(XmlTags.REQUIRED_BEGIN);
        else if (value == null)
            sb.append(' ').append(XmlTags.IMPLIED_BEGIN);

        if (fixed)
            sb.append(' ').append(XmlTags.FIXED_BEGIN);

        if (value != null)
            sb.append(" \"").append(value).append('"');

        return sb.toString();
    }
}
