/*
 * Checks the declaration text that AttributeRule prints for ID, CDATA, name-group and NOTATION
 * types with #REQUIRED, #IMPLIED, a default or #FIXED. It checks that a FIXED value outside a name
 * group is refused and leaves the rule unchanged, which values a rule allows, and that attributes
 * match by name. The nameGroup helper builds the memo/letter rule that DtdTest reuses.
 */
package net.branolio.exml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AttributeRuleTest
{
    static AttributeRule nameGroup()
    {
        AttributeRule rule = new AttributeRule(AttributeValueType.NAME_GROUP,
                                               Arrays.asList(new String[] { "memo", "letter" }));
        rule.setName("type");
        return rule;
    }

    @Test
    void printsEachKind() throws XmlException
    {
        AttributeRule required = new AttributeRule(AttributeValueType.ID, "id");
        required.setRequired();
        assertEquals("id ID #REQUIRED", required.toString());

        // A rule with no required flag, default or fixed value prints #IMPLIED.
        assertEquals("title CDATA #IMPLIED",
                     new AttributeRule(AttributeValueType.CDATA, "title").toString());

        AttributeRule group = nameGroup();
        group.setDefault("memo");
        // A default prints as the quoted value alone, with no keyword before it.
        assertEquals("type (memo | letter) \"memo\"", group.toString());

        AttributeRule notation = new AttributeRule(AttributeValueType.NOTATION,
                                                   Arrays.asList(new String[] { "gif", "png" }));
        notation.setName("format");
        // NOTATION prints its keyword before the group, which a plain name group does not.
        assertEquals("format NOTATION (gif | png) #IMPLIED", notation.toString());

        AttributeRule fixed = new AttributeRule(AttributeValueType.CDATA, "version");
        fixed.setFixed("1.0");
        // #FIXED comes before the quoted value.
        assertEquals("version CDATA #FIXED \"1.0\"", fixed.toString());
    }

    @Test
    void fixedValueOutsideTheGroupIsRefused()
    {
        AttributeRule rule = nameGroup();
        try
        {
            rule.setFixed("memos");
            fail("FIXED value outside the group allowed");
        }
        catch (AttributeRuleException e)
        {
            // The message gives the refused value and then the rule as it still prints, ending in
            // #IMPLIED.
            assertEquals("FIXED value not in enumeration memos -- type (memo | letter) #IMPLIED", e.getMessage());
        }
        // The refused call must leave the rule unfixed.
        assertFalse(rule.isFixed());
    }

    @Test
    void allowedValues() throws XmlException
    {
        AttributeRule group = nameGroup();
        assertTrue(group.allowedValue("letter"));
        assertFalse(group.allowedValue("fax"));

        // Once fixed, only the fixed value is allowed, even over other names in the group.
        group.setFixed("memo");
        assertTrue(group.allowedValue("memo"));
        assertFalse(group.allowedValue("letter"));

        // CDATA allows any value.
        assertTrue(new AttributeRule(AttributeValueType.CDATA, "title").allowedValue("anything"));
    }

    @Test
    void matchesByName()
    {
        AttributeRule rule = new AttributeRule(AttributeValueType.ID, "id");
        assertTrue(rule.matches(new Attribute("id", "n1")));
        // Matching compares names only, since both attributes have the value n1.
        assertFalse(rule.matches(new Attribute("type", "n1")));
    }
}
